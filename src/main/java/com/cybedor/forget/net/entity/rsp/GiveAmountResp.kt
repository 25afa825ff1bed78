/*
 * Holds three nullable integer amounts (today, this week, this month), each read from the
 * same-named JSON key and defaulting to 0.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiveAmountResp(
    @Json(name = "giveAmountToday")
    var giveAmountToday: Int? = 0,
    @Json(name = "giveAmountThisWeek")
    var giveAmountThisWeek: Int? = 0,
    @Json(name = "giveAmountThisMonth")
    var giveAmountThisMonth: Int? = 0
)
