package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 身份证
 */
@JsonClass(generateAdapter = true)
data class IdcardMapBean(
    @Json(name = "pkId") var pkId: String? = "", // 主键
    @Json(name = "userId") var userId: String? = "", // 用户ID
    @Json(name = "realName") var realName: String? = "", // 姓名
    @Json(name = "sex") var sex: String? = "", // 性别
    @Json(name = "nation") var nation: String? = "", // 民族
    @Json(name = "birthday") var birthday: String? = "", // 出生日期
    @Json(name = "address") var address: String? = "", // 住址
    @Json(name = "idcardNumber") var idcardNumber: String? = "", // 身份证号
    @Json(name = "startDay") var startDay: String? = "", // 有效期开始
    @Json(name = "endDay") var endDay: String? = "", // 有效期结束
    @Json(name = "office") var office: String? = "", // 签发机关
    @Json(name = "faceImage") var faceImage: String? = "",
    @Json(name = "backImage") var backImage: String? = "",
    @Json(name = "holdImage") var holdImage: String? = "",
    @Json(name = "createTime") var createTime: String? = "", // 创建时间
    @Json(name = "updateTime") var updateTime: String? = "", // 更新时间
    @Json(name = "checkTime") var checkTime: String? = "", // 审核时间
    @Json(name = "checkState") var checkState: String? = "", // 审核状态
    @Json(name = "rejectReason") var rejectReason: String? = "", // 退回原因
    @Json(name = "checkUserId") var checkUserId: String? = "", // 审核人ID
    @Json(name = "checkUserName") var checkUserName: String? = "" // 审核人姓名
)
