/*
 * Holds the five optional string fields of a pay result; each defaults to null, and Moshi's
 * generated adapter reads and writes them under these @Json names.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeChatPayResultResp (
    @Json(name = "extMsg")
    var extMsg:String? = null,

    @Json(name = "errCode")
    var errCode:String? = null,

    @Json(name = "errStr")
    var errStr:String? = null,

    @Json(name = "openId")
    var openId:String? = null,

    @Json(name = "transaction")
    var transaction:String? = null
)
