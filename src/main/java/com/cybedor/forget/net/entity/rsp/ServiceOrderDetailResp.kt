/*
 * Holds an order detail response decoded by Moshi, keeping every price, amount, time, status and
 * contact value as the raw JSON string, plus a nested product list.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds this class's adapter at compile time.
 * Every property is nullable and defaults to null, so a key missing from the JSON, or sent as
 * null, leaves the field null. Callers must null-check and parse amounts and times themselves,
 * because nothing here converts them.
 */
@JsonClass(generateAdapter = true)
data class ServiceOrderDetailResp(
    @Json(name = "applyRefundTime")
    var applyRefundTime: String? = null,
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "currentPrice")
    var currentPrice: String? = null,
    @Json(name = "expireTime")
    var expireTime: String? = null,
    @Json(name = "orderNo")
    var orderNo: String? = null,
    @Json(name = "originalPrice")
    var originalPrice: String? = null,
    @Json(name = "payCashAmount")
    var payCashAmount: String? = null,
    @Json(name = "discountAmount")
    var discountAmount: String? = null,
    @Json(name = "skuHeaderImg")
    var skuHeaderImg: String? = null,
    @Json(name = "skuName")
    var skuName: String? = null,
    @Json(name = "shopSplitAmount")
    var shopSplitAmount: String? = null,
    @Json(name = "refundAmount")
    var refundAmount: String? = null,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "userName")
    var userName: String? = null,
    @Json(name = "userPhone")
    var userPhone: String? = null,
    @Json(name = "verifyTime")
    var verifyTime: String? = null,
    @Json(name = "verifyUser")
    var verifyUser: String? = null,
    @Json(name = "refundTime")
    var refundTime: String? = null,
    @Json(name = "saleChannel")
    var saleChannel: String? = null,
    @Json(name="productBasicList")
    var productBasicList: MutableList<ProductBasicBean>? = null

)
