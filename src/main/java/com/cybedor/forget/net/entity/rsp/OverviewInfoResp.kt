/*
 * Holds the income, balance and signing fields of an overview response, with all of them nullable
 * and given defaults for Moshi mapping.
 */
package com.cybedor.forget.net.entity.rsp

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewInfoResp (
    @Json(name = "totalIncome")  var totalIncome:String? = "",
    @Json(name = "waitIncome")  var waitIncome:String? = "",
    @Json(name = "balance")  var balance:String? = "0.00",
    @Json(name = "signedDwmProtocol")  var signedDwmProtocol:Boolean? = false,
    @Json(name = "signingUrl")  var signingUrl:String? = "",
){
    /**
     * Returns "0.00" when balance is null or empty, and otherwise balance unchanged.
     */
    fun getBalanceStr():String{
        return if (TextUtils.isEmpty(balance)) "0.00" else balance.toString()
    }

}
