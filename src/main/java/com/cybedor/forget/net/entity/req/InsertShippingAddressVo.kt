/*
 * Request body for inserting a shipping address. Moshi converts it through
 * InsertShippingAddressVoJsonAdapter, and every field has a default.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsertShippingAddressVo(
    var shoppingAddressId:String="",
    var shopUuid:String="",
    var receiptName:String="",
    var receiptPhone:String="",
    var receiptProvince:String="",
    var receiptCity:String="",
    var receiptTown:String="",
    var receiptAddressDetail:String="",
    var defaultAdd:Int=0,
)
