package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分享产品实体
 */
@JsonClass(generateAdapter = true)
data class ShareProductBean(
    @Json(name = "productSupId") var productSupId: String? = null,
    @Json(name = "productHeadPic") var productHeadPic: String? = null,
    @Json(name = "productName") var productName: String? = null,
    @Json(name = "shareContent") var shareContent: String? = null,
)
