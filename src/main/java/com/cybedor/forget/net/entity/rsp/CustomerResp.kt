/*
 * Holds one page of CustomerBean records plus paging counters, with each property mapped to the
 * same-named JSON key and Moshi generating its adapter.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerResp(
  @Json(name = "records")
  var records: MutableList<CustomerBean>? = null,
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
