/*
 * Holds three nullable strings, type, page and params, each of which defaults to empty.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageBean(
    @Json(name = "type") var type: String? = "",
    @Json(name = "page") var page: String? = "",
    @Json(name = "params") var params: String? = "",
)
