package org.solvelin.collection.extension

import javafx.beans.value.ObservableValue
import javafx.collections.ObservableList
import javafx.collections.transformation.FilteredList
import java.util.function.Predicate

extension [A](x: ObservableList[A])
  /** The rows that the current predicate keeps, filtered again whenever it changes. */
  def filtered(predicate: ObservableValue[A => Boolean]): FilteredList[A] =
    val list = FilteredList(x)
    list.predicateProperty.bind(predicate.map[Predicate[A]](p => p(_)))
    list
