package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 用户信息
@JsonClass(generateAdapter = true)
data class UserInfoResp(
    @Json(name = "userId")
    var userId: String? = "",

    @Json(name = "shopUuid")
    var shopUuid: String? = "",

    @Json(name = "isBoss")
    var isBoss: Boolean? = false,

    /**
     * 昵称
     */
    @Json(name = "nickName")
    var nickName: String? = "",

    @Json(name = "avatar")
    var avatar: String? = "",

    @Json(name = "userType")
    var userType: String? = "",

    /**
     * 合作状态
     */
    @Json(name = "fgCooperateState")
    var fgCooperateState: Int? = 1,

    @Json(name = "zeJia")
    var zeJia: Boolean? = false,

    @Json(name = "miYang")
    var miYang: Boolean? = false
)
