package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

/**
 * 小程序生成二维码
 *
 */
@JsonClass(generateAdapter = true)
data class QrCodeVo(
    /**
     * 小程序路径
     */
    var page:String="",
    /**
     * 参数
     */
    var paramsMap: ParamsMapVo? = null,
)
