/*
 * Describes one menu entry for Moshi mapping.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuBean(
    var img: Int? = 0,
    var name: String? = "",
    var number: Int? = 0,
    var url: String? = "",
    var type: String = ""
){
    /**
     * Null reads as 0 and counts above 99 cap at "99", so 150 shows "99".
     */
    fun numberStr() :String{
        if ((number ?: 0) > 99) return "99"
        return (number ?: 0).toString()
    }
}
