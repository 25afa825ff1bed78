/*
 * Holds pay-order data read from and written to JSON: a channel, a type, a SKU list and three
 * flags that default to true when absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayOrderInfoBean(
    @Json(name = "channel")
    var channel: String? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "skus")
    var skus: MutableList<SkuInfoItem>? = null,
    @Json(name = "isSelfPurchased")
    var isSelfPurchased: Boolean? = true,
    @Json(name = "isUseCoupon")
    var isUseCoupon: Boolean? = true,
    @Json(name = "enableBuyMY")
    var enableBuyMY: Boolean? = true,
    var couponIds: MutableList<String> = mutableListOf(),
    var goldAmount: String = "0"
)
