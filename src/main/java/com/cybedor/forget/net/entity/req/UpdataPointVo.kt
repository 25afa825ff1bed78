/*
 * Carries five string fields for updating a point, each defaulting to an empty string, with a
 * Moshi adapter generated for it.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdataPointVo(
    /**
     * lineId
     */
    var lineId: String = "",
    /**
     * 新名称
     */
    var name: String = "",
    /**
     * 经度
     */
    var lon: String = "",
    /**
     * 纬度
     */
    var lat: String = "",
    /**
     * 点位id
     */
    var id: String = ""
)
