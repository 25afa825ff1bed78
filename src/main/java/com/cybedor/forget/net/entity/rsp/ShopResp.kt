/*
 * Holds one shop record received from or sent to the network. Identity, address, coordinate and
 * timestamp fields are nullable strings, and the two image fields are nullable string lists. Every
 * constructor parameter defaults to null, and the two methods report whether replenish details
 * were filled in.
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//门店响应信息
@JsonClass(generateAdapter = true)
data class ShopResp(
    @Json(name = "pkId")
    var pkId: String?=null,
    @Json(name = "shopName")
    var shopName: String?=null,
    @Json(name = "yfShopUuid")
    var yfShopUuid: String?=null,
    @Json(name = "shopUuid")
    var shopUuid: String?=null,
    @Json(name = "headImg")
    var headImg: MutableList<String>?=null,
    @Json(name = "licenseImg")
    var licenseImg: MutableList<String>?=null,
    @Json(name = "licenseNo")
    var licenseNo: String?=null,
    @Json(name = "province")
    var province: String?=null,
    @Json(name = "city")
    var city: String?=null,
    @Json(name = "town")
    var town: String?=null,
    @Json(name = "addressDetail")
    var addressDetail: String?=null,
    @Json(name = "lng")
    var lng: String?=null,
    @Json(name = "lat")
    var lat: String?=null,
    @Json(name = "createTime")
    var createTime: String?=null,
    @Json(name = "updateTime")
    var updateTime: String?=null,
    @Json(name = "replenishAddress")
    var replenishAddress: String?=null,
    @Json(name = "replenishPhone")
    var replenishPhone: String?=null
){
    /**
     * Returns true only when the address is non-null and not blank after trimming, so null, "" and
     * "   " all give false.
     */
    fun isReplenishAddress():Boolean{
        return  !TextUtils.isEmpty(replenishAddress?.trim()?.toString())
    }

    /**
     * Applies the same test as isReplenishAddress to replenishPhone.
     */
    fun isReplenishPhone():Boolean{
        return  !TextUtils.isEmpty(replenishPhone?.trim()?.toString())
    }
}
