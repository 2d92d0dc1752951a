/*
 * Checks DerivedTableView on the JavaFX thread through Fx: one column per label, headers passed
 * through the label transformer, each cell factory kept on its column, and values read from the
 * case class fields in order.
 */
package org.solvelin.control

import org.junit.Test
import org.junit.Assert.*
import org.solvelin.Fx
import javafx.scene.control.TableCell
import scala.jdk.CollectionConverters.*

case class Planet(name: String, moons: Int, radius: Double)

class DerivedTableViewTest:
  @Test def columnPerLabel(): Unit = Fx:
    val factories: List[TableCellFactory[Planet, Any]] = List(_ => TableCell(), _ => TableCell())
    val view = DerivedTableView[Planet](List("name", "moons"), factories, _.toUpperCase)
    view.getItems.add(Planet("Mars", 2, 3389.5))
    val columns = view.getColumns.asScala.toList
    assertEquals(List("NAME", "MOONS"), columns.map(_.getText))
    // Row 0 gives name then moons, and radius gets no column because only two labels are given.
    assertEquals(List("Mars", 2), columns.map(_.getCellObservableValue(0).getValue))
    assertEquals(factories, columns.map(_.getCellFactory))
    // Fewer labels than factories: as many columns as labels
    assertEquals(1, DerivedTableView[Planet](List("name"), factories, identity).getColumns.size)
