/*
 * Holds payment order parameters as nullable strings, each mapped by @Json to a JSON key of the
 * same name and set to null when that key is absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatPayInfoBean(
    @Json(name = "appid") var appid: String? = null,
    @Json(name = "timestamp") var timestamp: String? = null,
    @Json(name = "nonceStr") var nonceStr: String? = null,
    @Json(name = "packageVal") var packageVal: String? = null,
    @Json(name = "signType") var signType: String? = null,
    @Json(name = "sign") var sign: String? = null,
    @Json(name = "partnerId") var partnerId: String? = null,
    @Json(name = "prepayId") var prepayId: String? = null
)
