/*
 * Holds today's and this month's amounts as strings and formats them for display, with
 * todayCashStr and currentMonthStr applying the same rule and giving "--" for empty or "null"
 * text.
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ReceiptsOverviewResp(
        /**
         * 今日到帐
         */
        @Json(name = "todayCash")
        var todayCash: String? = "0.0",
        /**
         * 本月结算
         */
        @Json(name = "currentMonth")
        var currentMonth: String? = "0.0"
) {

    fun todayCashStr() : String {
        if (TextUtils.isEmpty(todayCash) || todayCash == "null") {
            return "--"
        }
        // Divides by 100 to two places, so "12345" gives "123.45" and the default "0.0" gives
        // "0.00"; non-numeric text throws, as does a quotient needing more than two places.
        var result = BigDecimal(todayCash).divide(BigDecimal("100")).setScale(2).toPlainString()
        if (TextUtils.isEmpty(result) || result == "null"){
            result = "--"
        }
        return result
    }

    fun currentMonthStr() : String {
        if (TextUtils.isEmpty(currentMonth) || currentMonth == "null") {
            return "--"
        }
        var result = BigDecimal(currentMonth).divide(BigDecimal("100")).setScale(2).toPlainString()
        if (TextUtils.isEmpty(result) || result == "null"){
            result = "--"
        }
        return result
    }
}
