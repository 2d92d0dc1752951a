package org.solvelin.ui

/** Shows the user the outcome of an operation. */
trait Responder[A]:
  def respond(x: A)(using message: String => String): Unit
