package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  @Description:  获取商家信息的返回值
 */
@JsonClass(generateAdapter = true)
data class AuthShopStateResp(
    //审核状态
    @Json(name = "checkState")
    var checkState: Int? = 0,
    //签约状态
    @Json(name = "authTLState")
    var authTLState: Int? = 0,
    //拒绝原因
    @Json(name = "rejectReason")
    var rejectReason: String? = null,
)
