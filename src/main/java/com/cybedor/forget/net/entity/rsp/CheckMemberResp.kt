/*
 * Moshi-mapped reply holding a nullable membership flag and a nullable QR code string.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckMemberResp(
    @Json(name = "isMember") var isMember: Boolean? = false,
    @Json(name = "qrCode") var qrCode: String? = ""
)
