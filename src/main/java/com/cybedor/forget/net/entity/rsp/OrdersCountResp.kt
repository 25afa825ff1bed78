/*
 * Holds three optional order counts, each defaulting to 0 when its key is missing from the JSON.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersCountResp (
        @Json(name = "finished")
        var finished : Int? = 0,
        @Json(name = "waiReceive")
        var waiReceive : Int? = 0,
        @Json(name = "waiSendShip")
        var waiSendShip : Int? = 0
)
