/*
 * Moshi-adapted envelope of code, data and msg returned by the ApiService calls; success means
 * code 200, and a missing code reads as -1.
 */
package com.cybedor.forget.net

import com.gk.net.entity.ApiResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T>(
    var code: Int?,
    var data: T?, var msg: String?,
) : ApiResponse<T>() {

    override fun getResponseCode(): Int {
        return code ?: -1
    }

    override fun isSuccess() = code == 200

    override fun getResponseMsg() = msg

    override fun getResponseData() = data
}
