/*
 * Holds five nullable strings and one nullable PayInfoBean, each defaulting to null and bound by
 * @Json to a JSON key spelled exactly like the property.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInfoBaseBean(
    @Json(name = "orderNo") var orderNo: String? = null,
    @Json(name = "extendInfo") var extendInfo: String? = null,
    @Json(name = "miniprogramPayInfo_VSP") var miniprogramPayInfo_VSP: PayInfoBean? = null,
    @Json(name = "bizUserId") var bizUserId: String? = null,
    @Json(name = "bizOrderNo") var bizOrderNo: String? = null,
    @Json(name = "reqPayInterfaceNo") var reqPayInterfaceNo: String? = null,
)
