/*
 * Builds a JavaFX table whose columns come from paired labels and cell factories, each column
 * reading one product field by position.
 */
package org.solvelin.control

import no.vedaadata.text.LabelTransformer
import org.solvelin.*
import org.solvelin.collection.*
import javafx.scene.{control as jfxsc}

class DerivedTableView[S <: Product](
  labels:           List[String],
  cellFactories:    List[TableCellFactory[S, Any]],
  labelTransformer: LabelTransformer
) extends jfxsc.TableView[S] {
  /**
   * The zip stops at the shorter list, so unmatched labels or factories get no column.
   */
  val columns: List[jfxsc.TableColumn[S, Any]] = labels.zip(cellFactories).zipWithIndex.map {
    case ((label, cellFactory), index) =>
      new jfxsc.TableColumn[S, Any] {
        // The header shows the transformed label, not the raw one.
        setText(labelTransformer(label))
        // Each column shows the row's product element at the column's index
        setCellValueFactory((cdf: jfxsc.TableColumn.CellDataFeatures[S, Any]) => cdf.getValue.productElement(index))
        setCellFactory(cellFactory)
      }
  }
  getColumns.addAll(columns)

}
