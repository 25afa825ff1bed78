/*
 * Four order counters read from JSON, each defaulting to 0 when its key is missing.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineOrderCountResp(
    @Json(name = "all") var all: Int? = 0,
    @Json(name = "refund") var refund: Int? = 0,
    @Json(name = "verified") var verified: Int? = 0,
    @Json(name = "waitVerify") var waitVerify: Int? = 0
)
