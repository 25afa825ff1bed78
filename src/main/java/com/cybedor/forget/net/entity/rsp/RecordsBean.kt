/*
 * Holds one record's line and company fields as nullable strings, each defaulting to null, mapped
 * by Moshi from JSON keys of the same names.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordsBean(
	@Json(name = "lineId")
	var lineId: String? = null,
	@Json(name = "lineName")
	var lineName: String? = null,
	@Json(name = "companyName")
	var companyName: String? = null,
	@Json(name = "pointCount")
	var pointCount: String? = null,
	@Json(name = "createTime")
	var createTime: String? = null,
	@Json(name = "companyId")
	var companyId: String? = null
)
