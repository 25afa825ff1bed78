package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description:公司
 */
@JsonClass(generateAdapter = true)
data class CompanyBean(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "name")
    var name: String? = null
)
