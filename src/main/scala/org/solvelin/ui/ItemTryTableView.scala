/*
 * Shows item/outcome pairs as a two-column table: the item through Render[A], then either the
 * success rendered through Render[B] or the failure's message.
 */
package org.solvelin.ui

import no.vedaadata.text.Render
import org.solvelin.*
import javafx.collections.ObservableList
import javafx.scene.control.{TableColumn, TableView}
import scala.util.Try

/** Items and their outcomes: the rendered result, or the failure's message. */
class ItemTryTableView[A, B](rows: ObservableList[(A, Try[B])])(using renderA: Render[A], renderB: Render[B])
  extends TableView[(A, Try[B])](rows):

  /**
   * The cell value is a plain String, lifted to an ObservableValue by the package's implicit
   * toObservableValue.
   */
  private def column(text: ((A, Try[B])) => String) = new TableColumn[(A, Try[B]), String]:
    setCellValueFactory(cdf => text(cdf.getValue))

  getColumns.addAll(column(row => renderA(row._1)), column(_._2.fold(_.getMessage, renderB)))
