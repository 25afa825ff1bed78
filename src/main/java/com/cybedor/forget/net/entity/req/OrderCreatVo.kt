/*
 * Order-creation request body whose Moshi adapter is generated from the annotation; every property
 * has a default, so any of them may be omitted in JSON.
 */
package com.cybedor.forget.net.entity.req

import com.cybedor.forget.net.entity.rsp.AddressListBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCreatVo(
    var channel:String = "",
    var orderAddress: AddressListBean? = null,
    var productSkuId:String = "",
    var quantity:String = "",
    var shoppingCartIds:MutableList<String> = mutableListOf(),
    var remark:String = "",
    var couponIds:MutableList<String> = mutableListOf(),
    var goldAmount:String = "0"
)
