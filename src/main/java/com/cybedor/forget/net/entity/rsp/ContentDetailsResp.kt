/*
 * Holds one content-detail record parsed from JSON: ten nullable text fields that default to an
 * empty string, and an isCheck flag that defaults to false. All fields stay mutable after parsing.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isCheck has no Json annotation, so JSON matches it by its property name.
 */
@JsonClass(generateAdapter = true)
data class ContentDetailsResp(
    @Json(name = "contentDetailId")
    var contentDetailId: String? = "",
    @Json(name = "contentId")
    var contentId: String? = "",
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "version")
    var version: String? = "",
    @Json(name = "searchValue")
    var searchValue: String? = "",
    @Json(name = "createBy")
    var createBy: String? = "",
    @Json(name = "createTime")
    var createTime: String? = "",
    @Json(name = "updateBy")
    var updateBy: String? = "",
    @Json(name = "updateTime")
    var updateTime: String? = "",
    @Json(name = "remark")
    var remark: String? = "",
    var isCheck:Boolean? = false

)
