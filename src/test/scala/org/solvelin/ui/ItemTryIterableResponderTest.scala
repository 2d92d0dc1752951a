/*
 * Runs ItemTryIterableResponder on the JavaFX thread and inspects its open dialog: a bar of
 * success and failure toggles above the results table. The tests check counts, icons, row texts
 * and filtering, then close the dialog so respond returns.
 */
package org.solvelin.ui

import org.junit.Test
import org.junit.Assert.*
import org.solvelin.Fx
import no.vedaadata.text.Render
import org.solvelin.ui.crud.*
import javafx.scene.control.*
import javafx.scene.image.{ImageView, WritableImage}
import javafx.scene.layout.Pane
import javafx.stage.Window
import java.util.concurrent.TimeUnit.SECONDS
import scala.jdk.CollectionConverters.*
import scala.util.{Failure, Success, Try}

class ItemTryIterableResponderTest:
  /**
   * Lazy, so the image is first built on the JavaFX thread after Fx has started the toolkit.
   */
  lazy val icon = WritableImage(1, 1)
  given Render[String] = identity
  given Render[Int] = _.toString
  given CrudTexts with
    def NumOperationsSucceeded(n: Int) = s"$n ok"
    def NumOperationsFailed(n: Int) = s"$n failed"
  given CrudIcons with
    def IsSuccess = Some(icon)
    def IsFailure = None

  /** Checks the open dialog, closes it, and sees respond return. */
  def respond(results: (String, Try[Int])*)(check: (ToggleButton, ToggleButton, TableView[?]) => Unit): Unit =
    // The test expects respond to stay unfinished while its dialog is open, and the Fx block
    // below, queued after it, inspects that dialog.
    val returned = Fx.async(new ItemTryIterableResponder[String, Int].respond(results)(using "<" + _ + ">"))
    Fx:
      val pane = Window.getWindows.get(0).getScene.getRoot.asInstanceOf[DialogPane]
      val List(bar: Pane, table: TableView[?]) = pane.getContent.asInstanceOf[Pane].getChildren.asScala.toList: @unchecked
      val List(successes: ToggleButton, failures: ToggleButton) = bar.getChildren.asScala.toList: @unchecked
      try
        assertFalse(returned.isDone)
        check(successes, failures, table)
      finally pane.lookupButton(ButtonType.CLOSE).asInstanceOf[Button].fire()
    returned.get(10, SECONDS)

  @Test def countsAndFilters(): Unit =
    respond("a" -> Success(1), "b" -> Success(2), "c" -> Failure(Exception("bad"))): (successes, failures, table) =>
      assertEquals(List("2 ok", "1 failed", false, false), List(successes.getText, failures.getText, successes.isDisable, failures.isDisable))
      assertSame(icon, successes.getGraphic.asInstanceOf[ImageView].getImage)
      assertNull(failures.getGraphic)
      // A success shows the message applied to the rendered value, as in "<1>", while a failure
      // shows its bare exception message.
      assertEquals(Seq(Seq("a", "<1>"), Seq("b", "<2>"), Seq("c", "bad")),
        table.getItems.asScala.indices.map(i => table.getColumns.asScala.map(_.getCellObservableValue(i).getValue)))
      successes.setSelected(true)
      assertEquals(2, table.getItems.size)
      // Only one row is left, so selecting failures replaces the successes filter, and clearing it
      // shows all rows again.
      failures.setSelected(true)
      assertEquals(1, table.getItems.size)
      failures.setSelected(false)
      assertEquals(3, table.getItems.size)

  @Test def noFailuresDisablesItsButton(): Unit =
    respond("a" -> Success(1)): (_, failures, _) =>
      assertTrue(failures.isDisable)
