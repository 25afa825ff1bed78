/*
 * Holds the fifteen values of one JSON object, each a nullable property read from the key named in
 * its @Json annotation.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key missing from the JSON gets the default shown (empty string or false), while a key present
 * with null keeps null.
 */
@JsonClass(generateAdapter = true)
data class GetIdcardInfoResp(
    @Json(name = "config_str") var config_str: String? = "",

    @Json(name = "end_date") var end_date: String? = "",

    @Json(name = "issue") var issue: String? = "",

    @Json(name = "success") var success: Boolean? = false,
    @Json(name = "angle") var angle: String? = "",

    @Json(name = "is_fake") var is_fake: Boolean? = false,

    @Json(name = "request_id") var request_id: String? = "",

    @Json(name = "start_date") var start_date: String? = "",

    @Json(name = "address") var address: String? = "",
    @Json(name = "num") var num: String? = "",

    @Json(name = "sex") var sex: String? = "",

    @Json(name = "birth") var birth: String? = "",
    @Json(name = "nationality") var nationality: String? = "",
    @Json(name = "name") var name: String? = "",

    @Json(name = "type") var type: String? = ""
    ){

}
