// Example program: a table of planets, and a button that shows how parsing a batch of numbers went.
package org.solvelin.example

import no.vedaadata.text.Render
import org.solvelin.control.*
import org.solvelin.control.Format.*
import org.solvelin.control.cell.Unwrap
import org.solvelin.ui.ItemTryIterableResponder
import org.solvelin.ui.crud.*
import javafx.application.Application
import javafx.scene.Scene
import javafx.scene.control.{Button, TableCell}
import javafx.scene.layout.VBox
import javafx.stage.Stage
import scala.util.Try

case class Planet(name: String, moons: Int, radiusKm: Option[Int])

class Example extends Application:
  /**
   * All three columns share this factory. An Int goes through the IntFormat given, and an
   * Option[Int] is unwrapped, with None shown as "unknown". Anything else is cast to String, so an
   * empty cell's null reaches the last case and clears the text.
   */
  val cells: TableCellFactory[Planet, Any] = _ => new TableCell[Planet, Any]:
    override def updateItem(x: Any, empty: Boolean): Unit =
      super.updateItem(x, empty)
      setText(x match
        case n: Int => summon[IntFormat].formatInt(n)
        case r: Option[Int] @unchecked => summon[Unwrap[Option[Int], Int]](r).fold("unknown")(summon[IntFormat].formatInt)
        case _ => x.asInstanceOf[String])

  given Render[String] = identity
  given Render[Int] = summon[IntFormat].formatInt(_)
  given CrudTexts with
    def NumOperationsSucceeded(n: Int) = s"$n parsed"
    def NumOperationsFailed(n: Int) = s"$n failed"
  given CrudIcons with
    def IsSuccess = None
    def IsFailure = None

  def start(stage: Stage): Unit =
    // Headers pass through capitalize, so "radius km" shows as "Radius km", and each column reads
    // the Planet field at its position.
    val table = DerivedTableView[Planet](List("name", "moons", "radius km"), List.fill(3)(cells), _.capitalize)
    table.getItems.addAll(Planet("Earth", 1, Some(6371)), Planet("Mars", 2, Some(3390)), Planet("Planet Nine", 0, None))
    val parse = Button("Parse 12, 3,456 and seven")
    parse.setOnAction: _ =>
      // Each string gets its own Try, so "seven" failing with a ParseException doesn't stop "12"
      // and "3,456" from parsing.
      val batch = List("12", "3,456", "seven").map(s => s -> Try(summon[IntFormat].parseInt(s)))
      // A success shows as "read as 3,456", built from the Int rendered by the given Render[Int];
      // a failure shows its exception message instead.
      new ItemTryIterableResponder[String, Int].respond(batch)(using "read as " + _)
    stage.setScene(Scene(VBox(table, parse)))
    stage.show()

object Example:
  def main(args: Array[String]): Unit = Application.launch(classOf[Example], args*)
