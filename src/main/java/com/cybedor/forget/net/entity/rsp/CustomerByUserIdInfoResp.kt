/*
 * Response pairing a user ID with nested user and customer records; fields missing from the JSON
 * keep the empty-string or null defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerByUserIdInfoResp(
    @Json(name = "userId") var userId: String? = "",
    @Json(name = "userInfo") var userInfo: UserInfomationBean? = null,
    @Json(name = "customerInfo") var customerInfo: CustomerUserInfoResp? = null
)
