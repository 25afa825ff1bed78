/*
 * Response with a nullable total (default 0) and ActivityItemBean rows (default empty list).
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityResp(
    @Json(name = "total")
    var total: Int? = 0,
    @Json(name = "rows")
    var rows: MutableList<ActivityItemBean> = ArrayList()
)
