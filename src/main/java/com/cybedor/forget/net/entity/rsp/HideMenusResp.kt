package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 隐藏菜单返回的实体
 */
@JsonClass(generateAdapter = true)
data class HideMenusResp(
    @Json(name = "tgMall")
    var tgMall: Boolean? = true,
    @Json(name = "shopPointsOrder")
    var shopPointsOrder: Boolean? = true,
    @Json(name = "selfOrder")
    var selfOrder: Boolean? = true
)
