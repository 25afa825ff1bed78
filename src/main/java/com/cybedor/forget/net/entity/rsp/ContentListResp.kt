/*
 * Models one page of content results with its rows, counts and extra data, mapping each property
 * to the JSON key given in its @Json name.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentListResp (
    @Json(name = "rows") var rows: MutableList<ContentListBean>? = null,
    @Json(name = "total") var total: Int? = 0,
    @Json(name = "size") var size: Int? = 0,
    @Json(name = "current") var current: Int? = 0,
    @Json(name = "extraData") var extraData: ExtraDataBean? = null,
    @Json(name = "searchCount") var searchCount: Boolean? = false,
    @Json(name = "pages") var pages: Int? = 0,
)
