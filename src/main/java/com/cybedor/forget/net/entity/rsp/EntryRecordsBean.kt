/*
 * Holds one income or expense entry parsed from JSON, with every field nullable and defaulting to
 * null. It derives two display strings from state, planTime, businessType and incomeName.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntryRecordsBean(

        @Json(name = "orderNumber")
        var orderNumber: String? = null, // 订单编号
        @Json(name = "incomeName")
        var incomeName: String? = null, // 收支名称 + 方式
        @Json(name = "money")
        var money: String? = null, // 金额
        @Json(name = "state")
        var state: Int? = null, // 收支状态 0预计入账 其他已入账
        @Json(name = "businessType")
        var businessType: Int? = null, // 收支类型  1品牌补贴 2品牌分佣 3提现 4线上订单 5拓客奖励 6用户退款 7品牌代发
        @Json(name = "planTime")
        var planTime: String? = null, // 计划到账时间
        @Json(name = "dbaRemark")
        var dbaRemark: String? = null, // 说明
        @Json(name = "createTime")
        var createTime: String? = null // 收支时间
) {
        /**
         * Any state other than 0, null included, returns the fixed first label; state 0 appends
         * planTime, which must then be non-null or !! throws.
         */
        fun planTimeStr(): String = if (state != 0) {
                "\u5df2\u5165\u8d26"
        } else {
                "\u9884\u8ba1\u5165\u8d26\u65f6\u95f4\uff1a${planTime!!}"
        }

        /**
         * Codes 1 to 7 each choose their own prefix, and null or any other code falls back to the
         * prefix of code 3. A null incomeName is printed as the text null.
         */
        fun name(): String = when (businessType) {
                1 -> "\u54c1\u724c\u8865\u8d34+${incomeName}"
                2 -> "\u54c1\u724c\u5206\u4f63+${incomeName}"
                3 -> "\u63d0\u73b0+${incomeName}"
                4 -> "\u7ebf\u4e0a\u8ba2\u5355+${incomeName}"
                5 -> "\u62d3\u5ba2\u5956\u52b1+${incomeName}"
                6 -> "\u7528\u6237\u9000\u6b3e+${incomeName}"
                7 -> "\u54c1\u724c\u4ee3\u53d1+${incomeName}"
                else -> "\u63d0\u73b0+${incomeName}"
        }
}
