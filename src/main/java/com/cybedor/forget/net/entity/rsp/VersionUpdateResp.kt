/*
 * Holds a version-update payload mapped by the @Json key names; every field is nullable, and
 * mandatory defaults to true when absent, unlike false in VersionResp.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionUpdateResp(
    @Json(name = "mandatory") var mandatory: Boolean? = true,
    @Json(name = "publishTime") var publishTime: String? = "",
    @Json(name = "code") var code: Int? = 0,
    @Json(name = "os") var os: String? = "",
    @Json(name = "link") var link: String? = "",
    @Json(name = "version") var version: String? = "",
    @Json(name = "desc") var desc: String? = ""
)
