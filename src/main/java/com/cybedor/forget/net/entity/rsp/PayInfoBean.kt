/*
 * Maps a flat JSON object of sixteen string keys onto mutable properties with the same spelling.
 * Every property is nullable and defaults to null, so a missing key leaves its property null
 * instead of failing the parse.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up a class named PayInfoBeanJsonAdapter that takes a
 * Moshi in its constructor, which is what the adapter file declares.
 */
@JsonClass(generateAdapter = true)
data class PayInfoBean(
    @Json(name = "appid") var appid: String? = null,
    @Json(name = "body") var body: String? = null,
    @Json(name = "cusid") var cusid: String? = null,
    @Json(name = "innerappid") var innerappid: String? = null,
    @Json(name = "limit_pay") var limit_pay: String? = null,
    @Json(name = "notify_url") var notify_url: String? = null,
    @Json(name = "orgid") var orgid: String? = null,
    @Json(name = "paytype") var paytype: String? = null,
    @Json(name = "randomstr") var randomstr: String? = null,
    @Json(name = "remark") var remark: String? = null,
    @Json(name = "reqsn") var reqsn: String? = null,
    @Json(name = "sign") var sign: String? = null,
    @Json(name = "signtype") var signtype: String? = null,
    @Json(name = "trxamt") var trxamt: String? = null,
    @Json(name = "validtime") var validtime: String? = null,
    @Json(name = "version") var version: String? = null
)
