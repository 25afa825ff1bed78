/*
 * Login request body; its defaults preset grantType "sms_code", userType "staff" and action
 * "login".
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginVo(
    var grantType:String="sms_code",
    var userType:String="staff",
    var phoneNumber:String="",
    var smsCode:String="",
    var action:String="login",
)
