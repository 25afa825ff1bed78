package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

/**
 * 新增提取记录
 */
@JsonClass(generateAdapter = true)
data class ExtractProductVo(
    /**
     *经销商产品销售id
     */
    var distributorProductId: String = "",
    /**
     *提取数量
     */
    var quantity: String = "",
    /**
     *商品内码
     */
    var productStoreItemId: MutableList<String> = mutableListOf()
)
