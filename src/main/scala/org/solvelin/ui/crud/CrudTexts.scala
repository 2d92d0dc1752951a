/*
 * Texts and optional icons for counts of succeeded and failed operations.
 */
package org.solvelin.ui.crud

import javafx.scene.image.Image

trait CrudTexts:
  def NumOperationsSucceeded(n: Int): String
  def NumOperationsFailed(n: Int): String

trait CrudIcons:
  def IsSuccess: Option[Image]
  def IsFailure: Option[Image]
