/*
 * Carries an order reply's main order id and number, creation time and payment-required flag, with
 * defaults of "" and false.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResp(
    @Json(name = "mainOrderId")
    var mainOrderId: String? = "",
    @Json(name = "mainOrderNo")
    var mainOrderNo: String? = "",
    @Json(name = "createTime")
    var createTime: String? = "",
    @Json(name = "requiredPay")
    var requiredPay: Boolean? = false,
)
