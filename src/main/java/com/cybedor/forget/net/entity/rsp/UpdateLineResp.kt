/*
 * Holds one line record parsed from a JSON response, with every field optional and defaulting to
 * null; Moshi reads and writes it through a generated adapter.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use UpdateLineRespJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UpdateLineResp(
    @Json(name = "createTime")
    var createTime: String? = null,
    @Json(name = "updateTime")
    var updateTime: String? = null,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "companyId")
    var companyId: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "joinCount")
    var joinCount: String? = null,
    @Json(name = "descriptive")
    var descriptive: String? = null,
    @Json(name = "isShow")
    var isShow: Boolean? = null,//是否显示
    @Json(name = "orderNum")
    var orderNum: String? = null,
)
