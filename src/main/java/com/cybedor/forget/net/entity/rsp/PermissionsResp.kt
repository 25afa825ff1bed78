/*
 * Holds one item of a JSON response with six optional string fields, name, type, icon, link, code
 * and order, each null when absent.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionsResp(
    @Json(name = "name")
    var name: String? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "icon")
    var icon: String? = null,

    @Json(name = "link")
    var link: String? = null,

    @Json(name = "code")
    var code: String? = null,

    @Json(name = "order")
    var order: String? = null,
)
