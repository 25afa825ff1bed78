/*
 * Describes one product, mostly as strings read through Moshi, with price in fen and priceStr
 * giving it through toYuan. number and productStoreItemIds carry no @Json name, so they match JSON
 * keys by property name. When absent, they start as 1 and an empty mutable list.
 */
package com.cybedor.forget.net.entity.rsp

import com.teldavex.base.ext.toYuan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 商品信息bean
 */
@JsonClass(generateAdapter = true)
data class GoodsBean(
        /**更换参数distributorProductId*/
        @Json(name = "distributorProductId") var distributorProductId: String? = "",
        /**商品名*/
        @Json(name = "name") var name: String? = "",
        /**套餐名*/
        @Json(name = "seriesName") var seriesName: String? = "",
        /**原价 单位分*/
        @Json(name = "price") var price: String? = "",
        /**单位*/
        @Json(name = "unit") var unit: String? = "",
        /**品类*/
        @Json(name = "typeName") var typeName: String? = "",
        /**商品编号*/
        @Json(name = "skuCode") var skuCode: String? = "",
        /**规格型号*/
        @Json(name = "goodsSpecs") var goodsSpecs: String? = "",
        /**生产商*/
        @Json(name = "productionLine") var productionLine: String? = "",
        /** 库存 */
        @Json(name = "stock") var stock: String? = "",
        /** 防伪码id */
        @Json(name = "productStoreItemId") var productStoreItemId: String? = "",
        /**购买数量*/
        var number: Int? = 1,
        /**防伪码列表*/
        var productStoreItemIds: MutableList<String>? = mutableListOf(),

) {
    /** 原价 单位元 */
    val priceStr: String
        get() {
            // Computed on each read and never stored, so a change to price shows up at once.
            return price.toString().toYuan()
        }
}
