package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分享信息
 */
@JsonClass(generateAdapter = true)
data class ShareDoBean(
    @Json(name = "page") var page: String? = "",
    @Json(name = "wxPath") var wxPath: String? = "",//小程序path
    @Json(name = "shareShowImg") var shareShowImg: String? = "",//分享图片
    @Json(name = "shareBgImg") var shareBgImg: String? = "",
    @Json(name = "shareTitle") var shareTitle: String? = "",
    @Json(name = "shareDesc") var shareDesc: String? = "",
    @Json(name = "source") var source: String? = "",
    @Json(name = "params") var params: Map<String, Any>? = null
)
