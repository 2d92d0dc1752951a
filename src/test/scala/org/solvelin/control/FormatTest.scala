/*
 * Pins down the default format givens: numbers group thousands with commas, dates and times print
 * in ISO style, and parsing accepts the grouped forms back, while text without digits raises
 * ParseException.
 */
package org.solvelin.control

import org.junit.Test
import org.junit.Assert.*
import org.solvelin.control.Format.*
import java.text.ParseException
import java.time.{LocalDate, LocalDateTime, LocalTime}

class FormatTest:
  @Test def formatsAndParses(): Unit =
    // 1.23456 becomes "1.235", so the Double format keeps three fraction digits and rounds up on
    // the remaining 56.
    assertEquals(
      List("12", "1,234", "123,456", "12,345,678,901", "1.5", "1.235", "1,234,567", "1,234.5",
        "2026-12-14", "23:05:07", "2026-12-14T23:05:07"),
      List(summon[ByteFormat].formatByte(12), summon[ShortFormat].formatShort(1234), summon[IntFormat].formatInt(123456),
        summon[LongFormat].formatLong(12345678901L), summon[FloatFormat].formatFloat(1.5f),
        summon[DoubleFormat].formatDouble(1.23456), summon[BigIntFormat].formatBigInt(BigInt(1234567)),
        summon[BigDecimalFormat].formatBigDecimal(1234.5), summon[DateFormatter].formatDate(LocalDate.of(2026, 12, 14)),
        summon[TimeFormatter].formatTime(LocalTime.of(23, 5, 7)),
        summon[DateTimeFormatter].formatDateTime(LocalDateTime.of(2026, 12, 14, 23, 5, 7))))
    // Parsing keeps all ten fraction digits of the BigDecimal, more than the three that the Double
    // format prints.
    assertEquals(
      List[Any](12.toByte, 1234.toShort, 123456, 12345678901L, 1.5f, 1.23456, BigDecimal("1234567890.0123456789")),
      List(summon[ByteFormat].parseByte("12"), summon[ShortFormat].parseShort("1,234"), summon[IntFormat].parseInt("123,456"),
        summon[LongFormat].parseLong("12,345,678,901"), summon[FloatFormat].parseFloat("1.5"),
        summon[DoubleFormat].parseDouble("1.23456"), summon[BigDecimalFormat].parseBigDecimal("1,234,567,890.0123456789")))

  /**
   * The parse must throw rather than return any value.
   */
  @Test(expected = classOf[ParseException]) def nonNumberThrows(): Unit = summon[IntFormat].parseInt("many")
