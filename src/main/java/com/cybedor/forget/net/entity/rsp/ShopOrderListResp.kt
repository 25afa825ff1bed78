/*
 * Holds one page of shop order records plus paging counts for Moshi. Every property is nullable
 * with a default, so absent JSON keys keep these defaults and explicit nulls override them.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopOrderListResp(
        @Json(name = "records")
        var records: MutableList<ShopOrderListBean>? = null,
        @Json(name = "total")
        var total: Int? = 0,
        @Json(name = "size")
        var size: Int? = 0,
        @Json(name = "current")
        var current: Int? = 0,
        @Json(name = "searchCount")
        var searchCount: Boolean? = false,
        @Json(name = "pages")
        var pages: Int? = 0
)
