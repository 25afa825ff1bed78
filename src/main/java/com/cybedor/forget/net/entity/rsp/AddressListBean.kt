/*
 * Holds one shipping address decoded by Moshi's generated adapter. Each JSON key is mapped by name
 * to a nullable property that defaults to an empty string or 0, and addressDescStr builds one
 * display line from the region parts.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressListBean(

   @Json(name = "shoppingAddressId")var shoppingAddressId:String? = "",

   @Json(name = "shopUuid") var shopUuid: String? = "",
// 收货人姓名
   @Json(name = "receiptName") var receiptName: String? = "",
// 收货人电话
   @Json(name = "receiptPhone") var receiptPhone: String? = "",
// 收货人省
   @Json(name = "receiptProvince") var receiptProvince: String? = "",
// 收货人市
   @Json(name = "receiptCity") var receiptCity: String? = "",
// 收货人镇
   @Json(name = "receiptTown") var receiptTown: String? = "",
// 收货人详细地址
   @Json(name = "receiptAddressDetail") var receiptAddressDetail: String? = "",
// 默认地址
   @Json(name = "defaultAdd") var defaultAdd: Int? = 0,
   @Json(name = "addressDesc")  var addressDesc: String? = "",
// 收货人地址
   @Json(name = "receiptAddress")  var receiptAddress: String? = ""
) {
   fun addressDescStr():String{
      // Joins the parts with no separator, so "A", "B", "C", "D" gives "ABCD"; a null part appears
      // as the text "null", and receiptAddressDetail and addressDesc are left out.
      return "$receiptProvince$receiptCity$receiptTown$receiptAddress"
   }
}
