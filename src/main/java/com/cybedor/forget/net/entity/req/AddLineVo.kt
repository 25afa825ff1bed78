/*
 * Holds companyId, lineName and lineId as strings that default to empty, with a generated Moshi
 * adapter.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddLineVo(
    var companyId:String="",
    var lineName:String="",
    var lineId:String="",
)
