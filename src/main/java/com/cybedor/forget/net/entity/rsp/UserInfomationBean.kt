/*
 * Models a user profile as eleven nullable string properties, each mapped to the JSON key of the
 * same name, for reading from and writing to JSON.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key gets the default empty string, but an explicit JSON null stays null; the generated
 * adapter below depends on these defaults.
 */
@JsonClass(generateAdapter = true)
data class UserInfomationBean(
    @Json(name = "userId") var userId: String? = "",

    @Json(name = "nickName") var nickName: String? = "",

    @Json(name = "userType") var userType: String? = "",

    @Json(name = "bindPhone") var bindPhone: String? = "",

    @Json(name = "bindPhoneChanging") var bindPhoneChanging: String? = "",

    @Json(name = "sex") var sex: String? = "",

    @Json(name = "birthday") var birthday: String? = "",

    @Json(name = "avatar") var avatar: String? = "",

    @Json(name = "status") var status: String? = "",

    @Json(name = "delFlag") var delFlag: String? = "",

    @Json(name = "lastModifyUserNameTime") var lastModifyUserNameTime: String? = ""

)
