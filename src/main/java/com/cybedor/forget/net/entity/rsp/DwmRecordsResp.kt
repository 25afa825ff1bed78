/*
 * Wraps a list of DwmRecordBean with the total, size, current and pages counters and a searchCount
 * flag. Omitted keys leave records null, the counters 0 and searchCount false.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DwmRecordsResp(
    @Json(name = "records")
    var records: MutableList<DwmRecordBean>? = null,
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
