/*
 * Holds one activity record read from JSON and answers whether the activity has not yet ended.
 * Every field is nullable with an empty or zero default, so keys missing from the JSON keep those
 * defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.cybedor.forget.utils.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ActivityItemBean(
    @Json(name = "pkId") var pkId: String? = "",
    @Json(name = "name") var name: String? = "",
    @Json(name = "startTime") var startTime: String? = "",
    @Json(name = "endTime") var endTime: String? = "",
    @Json(name = "pic") var pic: String? = "",
    @Json(name = "hpImg") var hpImg: String? = "",
    @Json(name = "detailImg") var detailImg: String? = "",
    @Json(name = "remark") var remark: String? = "",
    @Json(name = "activityState") var activityState: Int? = 0,
    @Json(name = "entranceDisplayStatus") var entranceDisplayStatus: Int? = 0,
    @Json(name = "activityId") var activityId: Int? = 0,
    @Json(name = "headUrl") var headUrl: String? = "",
    @Json(name = "purchasableStatus") var purchasableStatus: Int? = 0
) {

    /**
     * 活动是否尚未结束
     */
    fun isInProgress(): Boolean {
        // Compares the current time in milliseconds against endTime as converted by
        // DateUtil.stringToLong, so the result stays true up to and including the end instant.
        return Date().time <= DateUtil.stringToLong(endTime)
    }
}
