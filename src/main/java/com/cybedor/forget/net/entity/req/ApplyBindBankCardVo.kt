/*
 * Seven mutable string fields, each defaulting to empty, that Moshi serialises through a generated
 * JSON adapter.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyBindBankCardVo(
    var bankName: String = "",
    var bankCode: String = "",
    var cardNo: String = "",//卡号呀
    var img: String = "",//银行logo
    var phone: String = "",//银行预留手机号
    var tranceNum: String = "",//流水号
    var verificationCode: String = ""//验证码
)
