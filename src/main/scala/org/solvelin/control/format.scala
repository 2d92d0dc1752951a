/*
 * Wraps java.text.DecimalFormat and java.time's DateTimeFormatter in opaque types, one per value
 * type, each with a default given in its companion and extension methods that convert values to
 * and from strings. Being opaque, an IntFormat can't be passed where a DoubleFormat is expected,
 * though both are a DecimalFormat underneath. Numeric types get format and parse; BigInt and the
 * date and time types get format only.
 */
package org.solvelin.control

import java.text.DecimalFormat
import java.time.temporal.TemporalAccessor
import java.time.format.DateTimeFormatter as DTF

object Format:
  opaque type ByteFormat = DecimalFormat
  object ByteFormat:
    given ByteFormat = DecimalFormat()
  extension (df: ByteFormat)
    /**
     * DecimalFormat takes long or double, so the Byte is widened first.
     */
    def formatByte(x:  Byte): String = df.format(x.toLong)
    /**
     * parse returns a Number and byteValue narrows it by dropping high bits, so "300" yields 44.
     */
    def parseByte(x: String):  Byte = df.parse(x).byteValue

  opaque type ShortFormat = DecimalFormat
  object ShortFormat:
    given ShortFormat = DecimalFormat()
  extension (df: ShortFormat)
    def formatShort(x:  Short): String = df.format(x.toLong)
    def parseShort(x: String):  Short = df.parse(x).shortValue

  opaque type IntFormat = DecimalFormat
  object IntFormat:
    given IntFormat = DecimalFormat()
  extension (df: IntFormat)
    def formatInt(x:  Int): String = df.format(x.toLong)
    def parseInt(x: String):  Int = df.parse(x).intValue

  opaque type LongFormat = DecimalFormat
  object LongFormat:
    given LongFormat = DecimalFormat()
  extension (df: LongFormat)
    def formatLong(x:  Long): String = df.format(x)
    def parseLong(x: String):  Long = df.parse(x).longValue

  opaque type FloatFormat = DecimalFormat
  object FloatFormat:
    given FloatFormat = DecimalFormat()
  extension (df: FloatFormat)
    def formatFloat(x:  Float): String = df.format(x.toDouble)
    def parseFloat(x: String):  Float = df.parse(x).floatValue

  opaque type DoubleFormat = DecimalFormat
  object DoubleFormat:
    given DoubleFormat = DecimalFormat()
  extension (df: DoubleFormat)
    def formatDouble(x:  Double): String = df.format(x)
    def parseDouble(x: String):  Double = df.parse(x).doubleValue

  opaque type BigIntFormat = DecimalFormat
  object BigIntFormat:
    given BigIntFormat = DecimalFormat()
  extension (df: BigIntFormat)
    /**
     * Passes the java.math.BigInteger so large values are formatted without going through long.
     */
    def formatBigInt(x:  BigInt): String = df.format(x.underlying)

  opaque type BigDecimalFormat = DecimalFormat
  object BigDecimalFormat:
    given BigDecimalFormat = new DecimalFormat {
      // Makes parse return java.math.BigDecimal; the cast in parseBigDecimal depends on it and
      // would throw ClassCastException on the Long or Double returned otherwise.
      this.setParseBigDecimal(true)
    }
  extension (df: BigDecimalFormat)
    def formatBigDecimal(x:  BigDecimal): String = df.format(x.underlying)
    def parseBigDecimal(x: String):  BigDecimal = BigDecimal(df.parse(x).asInstanceOf[java.math.BigDecimal])

  /**
   * DTF is the java.time class, aliased on import so it doesn't clash with the opaque
   * DateTimeFormatter declared below.
   */
  opaque type DateFormatter = DTF
  object DateFormatter:
    given DateFormatter = DTF.ISO_DATE
  extension (df: DateFormatter)
    /**
     * Throws DateTimeException if the accessor lacks the fields ISO_DATE prints.
     */
    def formatDate(x: TemporalAccessor): String = df.format(x)

  opaque type TimeFormatter = DTF
  object TimeFormatter:
    given TimeFormatter = DTF.ISO_TIME
  extension (df: TimeFormatter)
    def formatTime(x: TemporalAccessor): String = df.format(x)

  opaque type DateTimeFormatter = DTF
  object DateTimeFormatter:
    given DateTimeFormatter = DTF.ISO_DATE_TIME
  extension (df: DateTimeFormatter)
    def formatDateTime(x: TemporalAccessor): String = df.format(x)
