/*
 * Holds one version record read from JSON under the @Json key names; an absent key leaves its
 * field at the default here (empty string, 0 or false), while an explicit JSON null stays null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionResp(
    @Json(name = "releaseId") var releaseId: String? = "",
    @Json(name = "osType") var osType: String? = "",
    @Json(name = "appName") var appName: String? = "",
    @Json(name = "appVersionCode") var appVersionCode: Int? = 0,
    @Json(name = "appVersionName") var appVersionName: String? = "",
    @Json(name = "appUrl") var appUrl: String? = "",
    @Json(name = "remark") var remark: String? = "",
    @Json(name = "createTime") var createTime: String? = "",
    @Json(name = "mandatory") var mandatory: Boolean? = false,
    @Json(name = "publishTime") var publishTime: String? = ""
)
