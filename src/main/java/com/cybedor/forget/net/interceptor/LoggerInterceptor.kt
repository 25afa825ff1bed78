package com.cybedor.forget.net.interceptor

import com.teldavex.base.ext.log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request line and the reply's status and time (only in debug, as [log] does). */
class LoggerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        "${request.method()} ${request.url()} -> ${response.code()} (${(System.nanoTime() - start) / 1_000_000} ms)".log()
        return response
    }
}
