/*
 * Holds name, url and type; type has no @Json annotation, so its JSON key is simply the property
 * name.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OssUploadResp (
    @Json(name = "name")
    var name : String? = "",
    @Json(name = "url")
    var url : String? = "",
    var type : Int? = 0
)
