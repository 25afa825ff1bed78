/*
 * Holds one goods line with nullable fields, defaulting to empty strings and zero quantity when
 * absent from JSON.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsGoodsItem(
    // 商品id
    @Json(name = "distributorProductId") var distributorProductId: String? = "",
    // 商品名称
    @Json(name = "productName") var productName: String? = "",
    // 商品单价
    @Json(name = "unitPrice") var unitPrice: String? = "",
    // 商品数量
    @Json(name = "quantity") var quantity: Int? = 0
) {
}
