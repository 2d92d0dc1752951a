package org.solvelin.ui

import javafx.scene.Node
import javafx.scene.control.{ButtonType, Dialog}
import javafx.stage.Window

/** A modal dialog that shows the content with one Close button. */
class RespondingMonolog(content: Node, owner: Option[Window]) extends Dialog[ButtonType]:
  owner.foreach(initOwner)
  getDialogPane.setContent(content)
  getDialogPane.getButtonTypes.add(ButtonType.CLOSE)
