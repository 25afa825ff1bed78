package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 物流数据bean
 */
@JsonClass(generateAdapter = true)
data class ShipInfoBean(
    // 发货时间
    @Json(name = "sendTime") var sendTime: String? = "",
    // 物流公司名称
    @Json(name = "shipCompanyName") var shipCompanyName: String? = "",
    // 物流单号
    @Json(name = "shipNumber") var shipNumber: String? = "",
)
