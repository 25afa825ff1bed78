/*
 * Holds one content list entry parsed from JSON: downType and topType are nullable Ints defaulting
 * to 0, and the rest are nullable Strings defaulting to an empty string.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so callers must handle null despite the non-null defaults.
 */
@JsonClass(generateAdapter = true)
data class ContentListBean(
    @Json(name = "contentId")
    var contentId: String? = "",
    @Json(name = "themeName")
    var themeName: String? = "",
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "copywriting")
    var copywriting: String? = "",
    @Json(name = "downType")
    var downType: Int? = 0,
    @Json(name = "shelveType")
    var shelveType: String? = "",
    @Json(name = "topType")
    var topType: Int? = 0,
    @Json(name = "updateTopTime")
    var updateTopTime: String? = "",
    @Json(name = "updateBy")
    var updateBy: String? = "",
    @Json(name = "updateTime")
    var updateTime: String? = ""
)
