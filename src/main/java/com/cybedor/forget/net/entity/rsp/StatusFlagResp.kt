/*
 * Holds a status response, and because of @JsonClass Moshi generates its adapter, so each
 * property's default applies when its JSON key is missing.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusFlagResp(
    @Json(name = "hasHistory") var hasHistory:Boolean = false,
    @Json(name = "status") var status:Int? = 0,
    @Json(name = "statusName") var statusName:String? = null,
    @Json(name = "remainingDays") var remainingDays:Int? = 0
)
