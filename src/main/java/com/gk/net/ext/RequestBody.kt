package com.gk.net.ext

import okhttp3.RequestBody

/** The call form of [Any.toRequestBody]: `toRequestBody(map)`. */
fun toRequestBody(value: Any): RequestBody = value.toRequestBody()
