/*
 * Moshi response bean holding a numeric type and a PDF URL, both with defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.Json

data class BookDownloadBean(
    @Json(name = "type") var type: Int? = 0,
    @Json(name = "pdfUrl") var pdfUrl: String? = "",

)
