package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 地址管理
 */
@JsonClass(generateAdapter = true)
data class AddressListResp(
    /**总条数*/
    @Json(name = "accessToken")
    var total: Int? = 1,
    @Json(name = "rows")
    var rows: MutableList<AddressListBean> = arrayListOf()
)
