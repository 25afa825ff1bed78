/*
 * Holds one balance ledger entry read from JSON by Moshi, with every field nullable and defaulting
 * to an empty string or zero, plus two helpers that format its values as text.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * <pre>
 *     desc   : 余额明细
 * </pre>
 */
@JsonClass(generateAdapter = true)
data class BalanceDetails(
    /** 流水编号 */
    @Json(name = "orderNumber") var orderNumber: String? = "",
    /** 流水类型 */
    @Json(name = "type") var type: Int? = 0,
    /** 流水名称 */
    @Json(name = "balanceName") var balanceName: String? = "",
    /** 结算钱数 */
    @Json(name = "money") var money: String? = "",
    /** 之前余额 */
    @Json(name = "beforeBalance") var beforeBalance: String? = "",
    /** 之后余额 */
    @Json(name = "afterBalance") var afterBalance: String? = "",
    /** 管理员备注 */
    @Json(name = "dbaRemark") var dbaRemark: String? = "",
    /** 创建时间 */
    @Json(name = "createTime") var createTime: String? = "",
    /** 更新时间 */
    @Json(name = "updateTime") var updateTime: String? = "",
) {
    /**
     * Only type 1 gets a "+" sign, and every other type, null included, gets "-"; for example,
     * type 1 with money "5.00" gives "+5.00", and type 2 gives "-5.00".
     */
    fun changeMoney(): String {
        return when (type) {
            1 -> "+${money}"
            else -> "-${money}"
        }
    }

    /**
     * Appending an empty string leaves balanceName as it is, but a null name turns into the text
     * "null".
     */
    fun nameStr(): String {
        return "$balanceName${""}"
    }
}
