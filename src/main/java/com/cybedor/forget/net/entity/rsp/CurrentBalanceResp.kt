/*
 * Holds a response of six nullable string fields, each bound by @Json to a key of the same name,
 * with declared defaults used for absent keys.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentBalanceResp(
    @Json(name = "msg") var msg :String? = "",
    @Json(name = "traceId") var traceId :String? = "" ,
    @Json(name = "code") var code :String? = "",
    @Json(name = "data") var data :String? = "",
    @Json(name = "subCode") var subCode :String? = "",
    @Json(name = "sign") var sign :String? = ""
)
