/*
 * Carries the user data returned by login and is read and written by the generated Moshi adapter;
 * every property is nullable and has a default, so a key absent from the JSON keeps its default
 * while an explicit JSON null overrides it.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResult(
    @Json(name = "userId")
    var userId: String? = "",
    @Json(name = "userName")
    var userName: String? = "",
    @Json(name = "nickName")
    var nickName: String? = "",
    @Json(name = "phonenumber")
    var phonenumber: String? = "",
    @Json(name = "sex")
    var sex: String? = "",
    @Json(name = "avatar")
    var avatar: String? = "",
    @Json(name = "userType")
    var userType: String? = "",
    @Json(name = "yfShopUuid")
    var yfShopUuid: String? = "",
    @Json(name = "birthday")
    var birthday: String? = "",
    @Json(name = "permissions")
    var permissions: MutableList<String>? = null,
    @Json(name = "roles")
    var roles: MutableList<String>? = null,
    @Json(name = "token")
    var token: UserInfoBean? = null,

    @Json(name = "boss")
    var boss: Boolean? = false
) {
    /**
     * Yields "女" only when sex is exactly "1"; any other value, including null or "", yields "男".
     */
    fun sexStr(): String {
        return if (sex == "1") {
            return "女"
        } else {
            "男"
        }
    }
}
