/*
 * Holds a shop record that Moshi builds from a JSON response. Every field has a default, so absent
 * keys still give a usable object. One helper gives back the detailed address only when the
 * coordinate fields are filled.
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryShopInNoAuthResp(
    @Json(name = "licenseNo")
    var licenseNo: String? = null,
    @Json(name = "pkId")
    var pkId: String? = null,
    @Json(name = "headImg")
    var headImg: MutableList<String> = arrayListOf(),
    @Json(name = "lng")
    var lng: String? = null,
    @Json(name = "town")
    var town: String? = null,
    @Json(name = "distributorPhone")
    var distributorPhone: String? = null,
    @Json(name = "city")
    var city: String? = null,
    @Json(name = "shopName")
    var shopName: String? = null,
    @Json(name = "updateTime")
    var updateTime: String? = null,
    @Json(name="licenseImg")
    var licenseImg:MutableList<String> = arrayListOf(),
    @Json(name="distributorIdNumber")
    var distributorIdNumber:String? = null,
    @Json(name="distributorIdCard")
    var distributorIdCard:String? = null,
    @Json(name="distributorName")
    var distributorName:String? = null,
    @Json(name="marketName")
    var marketName:String? = null,
    @Json(name="addressDetail")
    var addressDetail:String? = null,
    @Json(name="province")
    var province:String? = null,
    @Json(name="createTime")
    var createTime:String? = null,
    @Json(name="shopUuid")
    var shopUuid:String? = null,
    @Json(name="idcardMap")
    var idcardMap:IdcardMapBean? = null,

    @Json(name="lat")
    var lat:String? = null,
    @Json(name="yfShopUuid")
    var yfShopUuid:String? = null,

    ){
    // The address is only shown when both coordinates are present
    fun getAddressDetailStr():String?{
        // TextUtils.isEmpty treats null and "" alike, so either value sends the result to the else
        // branch; a blank " " still counts as present.
        return if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)){
            // This can still be null when both coordinates are set but addressDetail was absent,
            // which the String? return type allows.
            addressDetail
        }else{
            ""
        }
    }
}
