/*
 * Holds a tips flag and a day count string read from JSON, defaulting to false and empty.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckExpiredTimeResp(
    @Json(name = "needTips")
    var needTips: Boolean? = false,
    @Json(name = "days")
    var days: String? = ""
)
