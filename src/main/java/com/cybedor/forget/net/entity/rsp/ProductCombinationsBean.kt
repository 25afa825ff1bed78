/*
 * Holds one entry of a product combination read from JSON: the parent spu and sku ids, one
 * contained sku with its name, code, specs, prices and points, the required count and the count
 * bound so far. The completion flag and label both compare those two counts, and two helpers turn
 * the nullable specs and price into display text.
 */
package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.ext.toYuan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ProductCombinationsBeanJsonAdapter relies on the parameter order and default values here,
 * because it fills omitted keys through the default-arguments constructor.
 */
@JsonClass(generateAdapter = true)
data class ProductCombinationsBean(
    /**
     * 商品编号
     */
    @Json(name = "spuId")
    var spuId: String? = null,
    /**
     * 商品skuId
     */
    @Json(name = "skuId")
    var skuId: String? = null,
    /**
     * 商品子套餐skuId
     */
    @Json(name = "containsSkuId")
    var containsSkuId: String? = null,
    /**
     * 商品配置个数
     */
    @Json(name = "quantity")
    var quantity: Int? = 0,
    /**
     * 商品名称
     */
    @Json(name = "containsSkuName")
    var containsSkuName: String? = null,
    /**
     * 商品编号
     */
    @Json(name = "containsSpuId")
    var containsSpuId: String? = null,
    /**
     * 商品条形码
     */
    @Json(name = "containsSkuCode")
    var containsSkuCode: String? = null,
    /**
     * 商品规格
     */
    @Json(name = "containsGoodsSpecs")
    var containsGoodsSpecs: String? = null,
    /**
     * 商品原价
     */
    @Json(name = "containsOriginalPrice")
    var containsOriginalPrice: String? = null,
    /**
     * 商品现价
     */
    @Json(name = "containsCurrentPrice")
    var containsCurrentPrice: String? = null,
    /**
     * 商品积分
     */
    @Json(name = "containsCurrentPoints")
    var containsCurrentPoints: String? = null,
    /**
     * 商品绑定数量
     */
    @Json(name = "currentQuantity")
    var currentQuantity: Int? = 0,
    var productStoreItemId: MutableList<String> = ArrayList(),
    var distributorProductId: String? = null
) {

    /**
     * Compares the boxed counts. The defaults 0 and 0 count as complete, and so do two nulls.
     * Quantity 3 with currentQuantity 2 does not count, and neither does a null on only one side.
     */
    val isComplete: Boolean get() = quantity == currentQuantity

    fun containsGoodsSpecsStr(): String {
        // A null containsGoodsSpecs is shown as an empty string.
        return "${containsGoodsSpecs ?: ""}"
    }

    fun containsCurrentPriceStr(): String {
        // A null containsCurrentPrice is shown as an empty string and toYuan is not called.
        return "${containsCurrentPrice?.toYuan() ?: ""}"
    }

    fun completeInfo(): String {
        // Uses the same test as isComplete, so the first label appears exactly when that flag is
        // true.
        return if (quantity == currentQuantity) "已完成" else "未完成"
    }

}
