/*
 * Moshi-serialized order line item: string product fields plus an optional stock id that defaults
 * to 0.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopOrderItemVo(
    var distributorProductId: String = "",//产品id
    var productName: String = "",//产品名称
    var unitPrice: String = "",//单价
    var quantity: String = "",//数量
    var productStoreItemId: Int? = 0//产品库存id
)
