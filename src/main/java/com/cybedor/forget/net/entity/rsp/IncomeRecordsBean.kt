/*
 * Holds one income record parsed by Moshi, with every field nullable and most defaulting to "",
 * and turns the numeric businessType into a display label joined to incomeName.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRecordsBean(
    @Json(name = "orderNumber")  var orderNumber: String? = null,
    @Json(name = "incomeName")  var incomeName: String? = "",
    @Json(name = "money")  var money: String? = "",
    @Json(name = "state")  var state: String? = "",
    @Json(name = "businessType")  var businessType: Int? = 0,
    @Json(name = "planTime")  var planTime: String? = "",
    @Json(name = "dbaRemark")  var dbaRemark: String? = "",
    @Json(name = "createTime")  var createTime: String? = ""

)     {

    /*
    1--品牌补贴，2--品牌分佣，3--提现，4--线上订单，5--拓客奖励,6--用户退款，7--品牌代发
     */
    fun name(): String{
        // The label is a category word, a plus sign and incomeName; a null incomeName prints as
        // the text "null", so businessType 4 with no name gives "线上订单+null".
        when(businessType){
            1->{
                return "品牌补贴+$incomeName"
            }
            2->{
                return "品牌分佣+$incomeName"
            }
            3->{
                return "提现+$incomeName"
            }
            4->{
                return "线上订单+$incomeName"
            }
            5->{
                return "拓客奖励+$incomeName"
            }
            6->{
                return "用户退款+$incomeName"
            }
            7->{
                return "品牌代发+$incomeName"
            }
            else->{
                return "提现+$incomeName"
            }
        }
    }
}
