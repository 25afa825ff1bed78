/*
 * Holds three nullable strings from a product distribution reply; each is null both when its key
 * is missing and when it is sent as null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDistributionResp(
    /**
     * 二维码地址
     */
    @Json(name = "qrCode")
    var qrCode: String? = null,
    /**
     * 角色编码
     */
    @Json(name = "roleCode")
    var roleCode: String? = null,
    /**
     * 商品SPU Id
     */
    @Json(name = "productSpuId")
    var productSpuId: String? = null
)
