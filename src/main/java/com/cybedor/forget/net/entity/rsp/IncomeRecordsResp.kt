/*
 * Holds one page of income records plus paging counters, parsed by Moshi; records stays null when
 * the key is absent, and the counters default to 0.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRecordsResp(
    @Json(name = "records")  var records: MutableList<IncomeRecordsBean>? = null,
    @Json(name = "total")  var total: Int? = 0,
    @Json(name = "size")   var size: Int? = 0,
    @Json(name = "current") var current: Int? = 0,
    @Json(name = "searchCount")  var searchCount: Boolean? = false,
    @Json(name = "pages")  var pages: Int? = 0,
)
