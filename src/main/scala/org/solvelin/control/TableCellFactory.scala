package org.solvelin.control

import javafx.scene.control.{TableCell, TableColumn}
import javafx.util.Callback

/** What a TableColumn takes to draw its cells. */
type TableCellFactory[S, T] = Callback[TableColumn[S, T], TableCell[S, T]]
