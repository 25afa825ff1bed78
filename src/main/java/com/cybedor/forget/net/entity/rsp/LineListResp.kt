/*
 * Holds a page of RecordsBean entries with total and page counts; each property falls back to its
 * default when its JSON key is absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineListResp(
    var records:MutableList<RecordsBean> = arrayListOf(),
        @Json(name = "total")
    var total:Int? = 0,
        @Json(name = "pages")
    var pages:Int? = 0
){

}
