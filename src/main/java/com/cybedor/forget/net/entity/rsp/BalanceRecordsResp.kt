package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * <pre>
 *     desc   : 资金明细 记录
 * </pre>
 */
@JsonClass(generateAdapter = true)
data class BalanceRecordsResp(
    @Json(name = "records") var records: MutableList<BalanceDetails>? = null,
    @Json(name = "total") var total: Int? = 0,
    @Json(name = "size") var size: Int? = 0,
    @Json(name = "current") var current: Int? = 0,
    @Json(name = "extraData") var extraData: ExtraDataBean? = null,
    @Json(name = "searchCount") var searchCount: Boolean? = false,
    @Json(name = "pages") var pages: Int? = 0,
)
