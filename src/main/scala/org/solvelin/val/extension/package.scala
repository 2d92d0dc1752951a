package org.solvelin.`val`.extension

import javafx.beans.binding.Bindings
import javafx.beans.value.ObservableValue

extension [A, B](x: (ObservableValue[A], ObservableValue[B]))
  /** f of both values, recomputed when either changes. */
  def mapN[C](f: (A, B) => C): ObservableValue[C] =
    Bindings.createObjectBinding(() => f(x._1.getValue, x._2.getValue), x._1, x._2)
