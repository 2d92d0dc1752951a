package org.solvelin.collection

import scala.jdk.CollectionConverters.*
import scala.language.implicitConversions

/** A Scala Iterable where Java wants a Collection. */
implicit def toJavaCollection[A](x: Iterable[A]): java.util.Collection[A] = x.asJavaCollection
