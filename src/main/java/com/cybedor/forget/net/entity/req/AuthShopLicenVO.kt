/*
 * Moshi-serialized request body holding three strings, each defaulting to empty.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthShopLicenVO(
    var shopUuid: String = "",
    var licenseImg: String = "",
    var licenseNo: String = ""
)
