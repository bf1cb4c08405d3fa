package com.talvilin.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Quantities as they are entered and shown.
 */
object NumberUtil {
    /** The value rounded half up to two decimals, e.g. 2.345 to 2.35. */
    fun setDecimals(value: Double): Double = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** The value without a decimal part when it is whole ("12"), else with its decimals ("12.5"). */
    fun getDecimalOrIntValue(value: Double): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}
