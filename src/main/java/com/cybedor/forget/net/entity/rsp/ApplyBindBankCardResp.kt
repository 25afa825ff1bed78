/*
 * Holds the result of a bank card binding request as five nullable strings: bankCode and bankName
 * default to empty text, and the other three default to null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyBindBankCardResp(
    @Json(name = "bankCode")
    var bankCode: String? = "",
    @Json(name = "bankName")
    var bankName: String? = "",
    @Json(name = "cardType")
    var cardType: String? = null,
    @Json(name = "tranceNum")
    var tranceNum: String? = null,
    @Json(name = "transDate")
    var transDate: String? = null
)
