/*
 * Holds lineId, name, lon and lat as strings that default to empty, with a generated Moshi
 * adapter.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPointVo(
    var lineId:String="",
    var name:String="",
    var lon:String="",
    var lat:String="",
)
