package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 余额响应数据类
 *
 * 用于接收接口返回的余额数据。
 */
@JsonClass(generateAdapter = true)
data class BalanceResp(

    @Json(name = "depositFreezenAmount")
    var depositFreezenAmount: String? = null,

    @Json(name = "allAmount")
    var allAmount: String? = null,
    @Json(name = "freezenAmount")
    var freezenAmount: String? = null


)
