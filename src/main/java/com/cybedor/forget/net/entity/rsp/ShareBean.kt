/*
 * Holds share data that a Moshi-generated adapter reads from and writes to JSON; every field is a
 * nullable string that starts as "" unless set.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareBean(
    @Json(name = "page") var page: String? = "",
    @Json(name = "type") var type: String? = "",
    @Json(name = "shareShowImg") var shareShowImg: String? = "",//展示图片
    @Json(name = "shareTitle") var shareTitle: String? = "",//标题
    @Json(name = "shareBgImg") var shareBgImg: String? = "",//背景图片
    @Json(name = "shareLiveTime") var shareLiveTime: String? = "",
    @Json(name = "shareLiveName") var shareLiveName: String? = "",
    @Json(name = "shareLiveRoomId") var shareLiveRoomId: String? = "",
    @Json(name = "path") var path: String? = "",
    @Json(name = "description") var description: String? = "",
    @Json(name = "schemeId") var schemeId: String? = ""
) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, toString and
     * copy, and can only be set after construction.
     */
    @Json(name = "productSpuId") var productSpuId: String? = ""//线上商品 spu id
}
