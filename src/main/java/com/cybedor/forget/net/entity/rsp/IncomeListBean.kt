/*
 * Models one page of income records with the counts total, size and pages, each defaulting to 0,
 * and records defaulting to an empty list.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeListBean(

    @Json(name = "records")
    var records: MutableList<IncomeBean> = mutableListOf(),
    @Json(name = "total")
    var total: Int? = 0,
    @Json(name = "size")
    var size: Int? = 0,
    @Json(name = "pages")
    var pages: Int? = 0
)
