package org.solvelin

import javafx.beans.property.ReadOnlyObjectWrapper
import javafx.beans.value.ObservableValue
import scala.language.implicitConversions

/** A plain value where JavaFX wants an ObservableValue. */
implicit def toObservableValue[A](x: A): ObservableValue[A] = ReadOnlyObjectWrapper(x)
