/*
 * Moshi-serialized unbind data; userType defaults to staff, and the phone number and code default
 * to empty.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnBindVo(
    var phoneNumber: String = "",//手机号
    var userType: String = "staff",//用户类型
    var smsCode: String = ""//验证码

)
