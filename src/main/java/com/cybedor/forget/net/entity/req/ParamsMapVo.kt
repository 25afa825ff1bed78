/*
 * Holds two string parameters, s and sid, read and written as JSON by Moshi.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParamsMapVo(
    /**
     * 参数
     */
    var s:String="",
    /**
     * 参数2
     */
    var sid:String="",
)
