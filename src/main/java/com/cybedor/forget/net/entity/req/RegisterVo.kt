/*
 * Holds registration fields as strings, each defaulting to empty; Moshi builds its JSON adapter
 * from the annotation.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterVo(
    var name: String = "",
    var email: String = "",
    var password: String = "",
    var note: String = "",
    var areaCode: String = "",
    var phone: String = "",
    var birthday: String = "",
    var sex: String = ""
)
