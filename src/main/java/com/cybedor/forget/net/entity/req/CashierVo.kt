/*
 * Four mutable properties, each defaulting to empty, read from and written to JSON by Moshi.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashierVo(
    var consumerId: String = "",
    var shoppingTime: String = "",
    var customerUserId: String = "",
    var shopOrderItemList: MutableList<ShopOrderItemVo> = mutableListOf()
)
