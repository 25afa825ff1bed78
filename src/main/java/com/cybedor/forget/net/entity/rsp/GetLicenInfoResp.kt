/*
 * Holds a JSON response body whose fields are all mutable and nullable, with defaults of an empty
 * string or false. A key missing from the JSON keeps its default, but an explicit JSON null stores
 * null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Moshi annotation processor generates GetLicenInfoRespJsonAdapter from this class. Both
 * "capital" and "captial" are separate keys, each read independently.
 */
@JsonClass(generateAdapter = true)
data class GetLicenInfoResp(
    @Json(name = "capital")
    var capital: String? = "",
    @Json(name = "address")
    var address: String? = "",
    @Json(name = "reg_num")
    var reg_num: String? = "",
    @Json(name = "business")
    var business: String? = "",
    @Json(name = "valid_period")
    var valid_period: String? = "",
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "companyForm")
    var companyForm: String? = "",
    @Json(name = "is_gray")
    var is_gray: Boolean? = false,
    @Json(name = "person")
    var person: String? = "",
    @Json(name = "success")
    var success: Boolean? = false,
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "angle")
    var angle: String? = "",
    @Json(name = "establish_date")
    var establish_date: String? = "",
    @Json(name = "captial")
    var captial: String? = "",
    @Json(name = "request_id")
    var request_id: String? = ""
)
