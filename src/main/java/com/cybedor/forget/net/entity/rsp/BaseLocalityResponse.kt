/*
 * Holds a status code, message and untyped payload, with code defaulting to 200.
 */
package com.cybedor.forget.net.entity.rsp

data class  BaseLocalityResponse(
    var code: Int? = 200,
    var msg: String? = "",
    var data:Any? = null
)
