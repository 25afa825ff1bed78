/*
 * Holds a nullable type and payInfo, each with a default, mapped to JSON by
 * OrderInfoBeanJsonAdapter.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInfoBean(
    @Json(name = "type")
    var type: Int? = 0,
    @Json(name = "payInfo")
    var payInfo: String? = ""
)
