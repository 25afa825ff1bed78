package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

//申请提现-----------------------------------------------------------------------------------------------

@JsonClass(generateAdapter = true)
data class DrawMoneyApplyVo(
    var bankCardId: String = "",
    var drawMoney: String = ""
)
