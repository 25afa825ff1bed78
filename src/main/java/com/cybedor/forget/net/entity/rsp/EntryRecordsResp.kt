/*
 * Holds a paged list of EntryRecordsBean items with total, size, current, pages and searchCount
 * counters; keys absent from JSON take these defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntryRecordsResp(
    @Json(name = "records") var records: MutableList<EntryRecordsBean>? = null,
    @Json(name = "total") var total: Int? = 0,
    @Json(name = "size") var size: Int? = 0,
    @Json(name = "current") var current: Int? = 0,
    @Json(name = "searchCount") var searchCount: Boolean? = false,
    @Json(name = "pages") var pages: Int? = 0
)
