/*
 * JSON model of one SKU entry: string ids and quantity, plus a nullable goldAllowedStatus that
 * defaults to 0 when absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuInfoItem (
    @Json(name = "skuId") var skuId: String? = null,
    @Json(name = "quantity") var quantity: String? = null,
    @Json(name = "shopUuid") var shopUuid: String? = null,
    @Json(name = "shoppingCartId") var shoppingCartId: String? = null,
    @Json(name = "goldAllowedStatus") var goldAllowedStatus: Int? = 0,
)
