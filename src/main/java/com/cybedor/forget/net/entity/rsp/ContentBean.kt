/*
 * JSON item with nullable id and name; isCheck has no @Json name, so its property name is used.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentBean
(
        @Json(name = "id")
        var id: String? = "",
        @Json(name = "name")
        var name: String? = null,
        var isCheck: Boolean? = false
)
