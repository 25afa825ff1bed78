/*
 * Holds a single nullable name read from the JSON key "name".
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteResp(
	@Json(name = "name")
	var name: String? = null
)
