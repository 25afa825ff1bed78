package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.ext.toYuan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "" defaults apply only when a key is absent, and an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ProductItemBean(
    /**
     * 商品/SKU ID
     */
    @Json(name = "skuId")
    var skuId: String? = "",
    /**
     * 商品名称
     */
    @Json(name = "skuName")
    var skuName: String? = "",
    /**
     * 商品/SKU图片
     */
    @Json(name = "skuHeaderImg")
    var skuHeaderImg: String? = "",
    /**
     * 规格文字组合
     */
    @Json(name = "goodsSpecs")
    var goodsSpecs: String? = "",
    /**
     * 数量
     */
    @Json(name = "quantity")
    var quantity: String? = "",
    /**
     * 原单价
     */
    @Json(name = "originalUnitPrice")
    var originalUnitPrice: String? = "",
    /**
     * 到手单价
     */
    @Json(name = "currentUnitPrice")
    var currentUnitPrice: String? = "",
    /**
     * 积分价格
     */
    @Json(name = "currentUnitPoints")
    var currentUnitPoints: String? = ""

){
    /**
     * A null currentUnitPrice, which happens when the JSON sends null for that key, is treated
     * like the absent-key default "".
     */
    fun toYuanCurrentUnitPrice():String{
        return toYuan(currentUnitPrice.orEmpty())
    }
}
