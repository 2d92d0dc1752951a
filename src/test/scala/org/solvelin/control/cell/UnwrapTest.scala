/*
 * Checks that Unwrap collapses nested Option and Try layers into one Option, where a failure or
 * any empty layer gives None.
 */
package org.solvelin.control.cell

import org.junit.Test
import org.junit.Assert.*
import scala.util.{Failure, Success, Try}

class UnwrapTest:
  @Test def flattensNestedWrappers(): Unit =
    val unwrap = summon[Unwrap[Option[Try[Option[Int]]], Int]]
    assertEquals(List(Some(1), None, None, None),
      List(Some(Success(Some(1))), Some(Failure(Exception("no"))), Some(Success(None)), None).map(unwrap))
