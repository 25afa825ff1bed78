/*
 * Holds one shop order and its item list from a response, plus helpers that turn the type, number,
 * price and creation time into display text.
 */
package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.ext.toYuan
import com.cybedor.forget.utils.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopOrderListBean(
    @Json(name = "orderType")
    var orderType: Int? = null,
    @Json(name = "shopOrderNo")
    var shopOrderNo: String? = null,
    @Json(name = "totalPrice")
    var totalPrice: String? = null,
    @Json(name = "shoppingTime")
    var shoppingTime: String? = null,
    @Json(name = "createTime")
    var createTime: Long? = null,
    @Json(name = "consumerName")
    var consumerName: String? = null,
    @Json(name = "consumerPhone")
    var consumerPhone: String? = null,
    @Json(name = "createUserName")
    var createUserName: String? = null,
    @Json(name = "shopOrderItemList")
    var shopOrderItemList: MutableList<ShopOrderItemListBean>? = null
) {
    /**
     * Types 1, 2 and 3 each get their own label; null or any other value falls back to the label
     * used for 1.
     */
    fun getTypeName(): String {
        return when (orderType) {
            1 -> "门店订单"
            2 -> "服务订单"
            3 -> "商品订单"
            else -> "门店订单"
        }
    }


    fun shopOrderNoStr(): String {
        return "${shopOrderNo}"
    }

    /**
     * totalPrice must be non-null here, or the !! throws NullPointerException.
     */
    fun totalPriceFormat(): String {
        return "${totalPrice!!.toYuan()}"
    }

    /**
     * createTime must be non-null here, or the !! throws NullPointerException.
     */
    fun getTimeFormat(): String {
        return "${DateUtil.longToString2(createTime!!)}"
    }
}
