/*
 * Response holding image and qrCode strings, both defaulting to empty strings.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniCodeResp(
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "qrCode")
    var qrCode: String? = ""
)
