/*
 * Request body for a shop update. Moshi generates its adapter, and missing JSON keys fall back to
 * empty strings or an empty list.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateShopVo(
    var pkId: String = "",
    var province: String = "",
    var city: String = "",
    var town: String = "",
    var addressDetail: String = "",
    var headImg: MutableList<String> = mutableListOf(),
    var lng: String = "",
    var lat: String = "",
    var replenishAddress: String = "",
    var replenishPhone: String = ""
)
