/*
 * Given instances strip nested Option and Try layers down to the inner value, yielding None when
 * any layer is empty.
 */
package org.solvelin.control.cell

import scala.util.Try

trait Unwrap[-A, +B] extends (A => Option[B]):
  def apply(x: A): Option[B]

object Unwrap:
  given identity[A]: Unwrap[A, A] = Some(_)
  given option[A, B](using outer: Unwrap[A, B]): Unwrap[Option[A], B] = _.flatMap(outer)
  /**
   * A Failure becomes None, so its exception is discarded.
   */
  given `try`[A, B](using outer: Unwrap[A, B]): Unwrap[Try[A], B] = _.toOption.flatMap(outer)
