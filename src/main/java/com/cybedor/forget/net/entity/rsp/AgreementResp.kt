/*
 * Holds an agreement's name, content, user type and document type; every property is nullable and
 * defaults to null.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementResp(
    /**文件名称*/
    @Json(name = "name") var name: String? = null,
    @Json(name = "content") var content: String? = null,
    /**用户类型*/
    @Json(name = "userType") var userType: String? = null,
    /**文件类型*/
    @Json(name = "agmtType") var agmtType: String? = null
)
