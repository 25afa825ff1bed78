/*
 * Holds one order line item as read by Moshi; every field is nullable and defaults to null, so a
 * missing key leaves it null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopOrderItemListBean(
    @Json(name = "distributorProductId")
    var distributorProductId: String? = null,
    @Json(name = "productName")
    var productName: String? = null,
    @Json(name = "unitPrice")
    var unitPrice: Int? = null,
    @Json(name = "quantity")
    var quantity: Int? = null
)
