/*
 * Pins the cent and yuan string conversions and two-place sums. Under the tested rules toYuan
 * turns 12345 into 123.45 and toCent turns 12.3 into 1230. Both throw ArithmeticException on more
 * than two decimals.
 */
package com.teldavex.base.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyTest {

    @Test
    fun centsAndYuanConvertBothWays() {
        assertEquals("123.45", toYuan("12345"))
        assertEquals("0.05", "5".toYuan())
        assertEquals("0.00", toYuan(""))
        assertEquals("1230", toCent("12.3"))
    }

    @Test(expected = ArithmeticException::class)
    fun fractionsOfACentAreRefusedByToYuan() {
        toYuan("1.234")
    }

    @Test(expected = ArithmeticException::class)
    fun fractionsOfACentAreRefusedByToCent() {
        toCent("1.234")
    }

    @Test
    fun sumsRoundHalfUpToTwoPlacesAndBlankCountsAsZero() {
        // Half-up rounding turns 1.005 into 1.01; null and blank terms count as zero.
        assertEquals("1.01", addWithTwoDecimalPlaces("1.005", null))
        assertEquals("3.50", addWithTwoDecimalPlaces("1.25", "2.25"))
        assertEquals("0.00", addWithTwoDecimalPlaces(" ", ""))
    }
}
