/*
 * Holds a coupon's id and display rule, both nullable strings that default to empty when absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponsBean constructor(
    @Json(name = "couponId") var couponId: String? = "",
    @Json(name = "displayRule") var displayRule: String? = "",
)
