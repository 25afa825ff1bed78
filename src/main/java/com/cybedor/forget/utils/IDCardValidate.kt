/*
 * Checks Chinese resident ID numbers by their shape and their embedded birth date. An 18-character
 * number must also end in the check character computed from its first 17 digits.
 */
package com.cybedor.forget.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 居民身份证号码校验
 */
object IDCardValidate {
    /** 前17位的加权因子 */
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    /** 加权和对 11 取余后对应的校验码 */
    private const val CHECK_CODES = "10X98765432"

    /**
     * 校验身份证号是否有效
     * 18位：17位数字加一位校验码（数字或X），出生日期真实且不晚于今天，校验码正确；
     * 15位（旧版）：全数字，出生日期（19yyMMdd）真实
     */
    fun validate_effective(idCard: String): Boolean {
        // Upper-casing lets a lowercase x be accepted as the check character.
        val id = idCard.trim().uppercase(Locale.ROOT)
        return when {
            id.matches(Regex("^\\d{17}[\\dX]$")) ->
                isBirthday(id.substring(6, 14)) && checkCode(id.substring(0, 17)) == id[17]
            // A 15-digit number has a two-digit year, read as 19yy, and no check character.
            id.matches(Regex("^\\d{15}$")) -> isBirthday("19" + id.substring(6, 12))
            else -> false
        }
    }

    /** 前17位算出的校验码 */
    private fun checkCode(body: String): Char {
        var sum = 0
        for (i in body.indices) {
            sum += (body[i] - '0') * WEIGHTS[i]
        }
        // Each digit is multiplied by its weight and the products are summed. The remainder mod 11
        // indexes the table, so remainder 0 gives '1' and remainder 2 gives 'X'.
        return CHECK_CODES[sum % 11]
    }

    /** yyyyMMdd 是否为 1900 年以后、不晚于今天的真实日期 */
    private fun isBirthday(date: String): Boolean {
        // Strict parsing rejects dates such as 20230230 instead of rolling them into March.
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }
        val birthday: Date = try {
            format.parse(date) ?: return false
        } catch (e: ParseException) {
            return false
        }
        return date.substring(0, 4).toInt() >= 1900 && !birthday.after(Date())
    }
}
