/*
 * Moshi-serialized request body of nine strings and one mutable string list, every field
 * defaulting to empty so any can be omitted.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) //生成适配器以减少反射
data class AuthShopMainVo(
    var shopUuid: String = "",
    var headImg: MutableList<String> = arrayListOf(),
    var province: String = "",
    var city: String = "",
    var town: String = "",
    var addressDetail: String = "",
    var lng: String = "",
    var lat: String = "",
    var replenishAddress: String = "",
    var replenishPhone: String = "",
)
