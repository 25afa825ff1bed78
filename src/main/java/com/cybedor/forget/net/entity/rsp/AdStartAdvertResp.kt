/*
 * Advert response whose seven nullable String properties all default to null and map to same-named
 * JSON keys; generateAdapter = true requests a Moshi-generated adapter.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdStartAdvertResp(
    @Json(name = "pkId")
    var pkId: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "link")
    var link: String? = null,
    @Json(name = "state")
    var state: String? = null,
    @Json(name = "userType")
    var userType: String? = null,
    @Json(name = "advertType")
    var advertType: String? = null
)
