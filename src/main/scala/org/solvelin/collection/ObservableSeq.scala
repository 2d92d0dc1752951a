/*
 * Builds JavaFX observable lists from Scala collections: each source is copied into a fresh
 * ArrayBuffer that the observable list wraps, and the builder ends in the same from.
 */
package org.solvelin.collection

import javafx.collections.{FXCollections, ObservableList}
import scala.collection.{IterableFactory, mutable}
import scala.jdk.CollectionConverters.*

type ObservableSeq[A] = ObservableList[A]

object ObservableSeq extends IterableFactory[ObservableSeq]:
  def from[A](source: IterableOnce[A]): ObservableSeq[A] =
    FXCollections.observableList(mutable.ArrayBuffer.from(source).asJava)
  def empty[A]: ObservableSeq[A] = from(Nil)
  def newBuilder[A]: mutable.Builder[A, ObservableSeq[A]] = mutable.ArrayBuffer.newBuilder[A].mapResult(from)
