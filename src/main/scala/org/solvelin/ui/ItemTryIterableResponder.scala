/*
 * Shows the outcomes of a batch of operations, each item paired with a Try, in a modal dialog, and
 * blocks until it closes. Success and failure counts label two toggle buttons in one group. The
 * buttons' selected states are combined into a row predicate that filters an observable copy of
 * the results. A table shows the filtered rows, with each result's rendered text passed through
 * the message function.
 */
package org.solvelin.ui

import no.vedaadata.text.Render
import org.solvelin.`val`.*
import org.solvelin.`val`.extension.*
import org.solvelin.collection.*
import org.solvelin.collection.extension.*
import org.solvelin.ui.crud.*
import javafx.scene.layout.VBox
import javafx.scene.layout.HBox
import javafx.scene.image.ImageView
import javafx.scene.control.ToggleGroup
import scala.util.Try

class ItemTryIterableResponder[A, B](using renderA: Render[A], renderB: Render[B])
  (using texts: CrudTexts, icons: CrudIcons) extends Responder[Iterable[(A, Try[B])]]:

  def respond(x: Iterable[(A, Try[B])])(using message: String => String): Unit =
    val numSuccesses = x.count(_._2.isSuccess)
    val numFailures = x.count(_._2.isFailure)

    // A shared group allows at most one selected button, so deselecting the active one brings back
    // the unfiltered view.
    val buttonGroup = new ToggleGroup()

    val successesButton = 
      new javafx.scene.control.ToggleButton(texts.NumOperationsSucceeded(numSuccesses)):
        icons.IsSuccess.foreach: img =>
          setGraphic(new ImageView(img))
        // For example, with three successes and no failures, the failures button is disabled.
        setDisable(numSuccesses == 0)
        setToggleGroup(buttonGroup)

    val failuresButton =
      new javafx.scene.control.ToggleButton(texts.NumOperationsFailed(numFailures)):
        icons.IsFailure.foreach: img =>
          setGraphic(new ImageView(img))
        setDisable(numFailures == 0)
        setToggleGroup(buttonGroup)

    val buttonBar = new HBox(5.0, successesButton, failuresButton)

    val os: ObservableSeq[(A, Try[B])] = x.to(ObservableSeq)
    // No button selected shows everything; otherwise show the selected kind
    val filter = mapN((successesButton.selectedProperty, failuresButton.selectedProperty)): (s, f) =>
      ((_: A, t: Try[B]) => (!s && !f) || (s && t.isSuccess) || (f && t.isFailure)).tupled
    val filtered = os.filtered(filter)

    // The result's rendered text is passed through message before the table shows it.
    val table = new ItemTryTableView(filtered)(using renderA, renderB.andThen(message))

    val vb = new VBox(10.0, buttonBar, table)
    // The table, not the button bar, takes any extra vertical space.
    VBox.setVgrow(table, javafx.scene.layout.Priority.ALWAYS)

    new RespondingMonolog(vb, None).showAndWait()
