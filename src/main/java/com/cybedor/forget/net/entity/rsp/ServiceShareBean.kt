/*
 * Holds one product-share record decoded from JSON by Moshi; every field is an optional string, so
 * the object can be built from a partial payload.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceShareBean(
    @Json(name = "productSpuId") var productSpuId: String? = null,
    @Json(name = "productSkuId") var productSkuId: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "introduction") var introduction: String? = null,
    @Json(name = "price") var price: String? = null,
    @Json(name = "marketPrice") var marketPrice: String? = null,
    @Json(name = "subsidyMoney") var subsidyMoney: String? = null,
    @Json(name = "pointPrice") var pointPrice: String? = null,
    @Json(name = "pic") var pic: String? = null,
    @Json(name = "unit") var unit: String? = null,
    @Json(name = "stock") var stock: String? = null,
    @Json(name = "buyLimit") var buyLimit: String? = null,
    @Json(name = "salesCount") var salesCount: String? = null,
    @Json(name = "sort") var sort: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "specType") var specType: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "shelfTime") var shelfTime: String? = null,
    @Json(name = "createTime") var createTime: String? = null,
    @Json(name = "whetherShopSupported") var whetherShopSupported: String? = null,
    @Json(name = "shareContent") var shareContent: String? = null,
    @Json(name = "sharePic") var sharePic: String? = null,
)
