package com.gk.net.ext

import com.gk.net.utils.toJson
import okhttp3.MediaType
import okhttp3.RequestBody

/** Serialises a value object or a map to a JSON request body. */
fun Any.toRequestBody(): RequestBody =
    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toJson())
