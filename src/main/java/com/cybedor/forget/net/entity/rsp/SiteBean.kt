package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * **data class** 地点信息
 */
@JsonClass(generateAdapter = true)
data class SiteBean(
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "lon") var lon: String? = null,
    @Json(name = "lat") var lat: String? = null,
    @Json(name = "limitRange") var limitRange: String? = null
)
