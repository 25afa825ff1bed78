/*
 * Holds one product line of an order as ten nullable strings, each defaulting to an empty string,
 * that are read from and written to JSON under the same names; the generated adapter file in this
 * package does that mapping.
 */
package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.ext.toYuan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProductItemBean(
    @Json(name = "activityProductId")
    var activityProductId: String? = "",
    @Json(name = "currentPrice")
    var currentPrice: String? = "",
    @Json(name = "goodsSpecs")
    var goodsSpecs: String? = "",
    @Json(name = "originalPrice")
    var originalPrice: String? = "",
    @Json(name = "productImage")
    var productImage: String? = "",
    @Json(name = "productName")
    var productName: String? = "",
    @Json(name = "quantity")
    var quantity: String? = "",
    @Json(name = "subOrderNo")
    var subOrderNo: String? = "",
    @Json(name = "totalAmount")
    var totalAmount: String? = "",
    @Json(name = "discountAmount")
    var discountAmount: String? = "",
){
    /**
     * Throws NullPointerException when totalAmount is null; an empty or missing value stays "" by
     * default and goes to toYuan as is.
     */
    fun toYuanTotalAmount(): String {
        return totalAmount!!.toYuan()
    }
}
