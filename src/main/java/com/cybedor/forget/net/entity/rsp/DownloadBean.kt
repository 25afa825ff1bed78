/*
 * Holds a download URL, a position and a downloaded flag.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadBean(
    var url:String? = null,
    var postion:Int? = 0,
    var isDown:Boolean? = false
)
