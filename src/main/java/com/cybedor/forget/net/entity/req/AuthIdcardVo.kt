/*
 * Holds identity-card details and three image strings as a JSON body; every property defaults to
 * an empty string, so any subset can be supplied.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthIdcardVo(
    var realName: String = "",
    var sex: String = "",
    var nation: String = "",
    var birthday: String = "",
    var address: String = "",
    var idcardNumber: String = "",
    var startDay: String = "",
    var endDay: String = "",
    var office: String = "",
    var faceImage: String = "",
    var backImage: String = "",
    var holdImage: String = "",
)
