/*
 * Supplies one shared Retrofit client whose OkHttp builder gets TokenInterceptor as an application
 * interceptor and LoggerInterceptor as a network interceptor, so the logger sees requests after
 * the token step has run.
 */
package com.cybedor.forget.net

import com.teldavex.base.ext.log
import com.gk.net.base.BaseRetrofitClient
import com.cybedor.forget.net.interceptor.LoggerInterceptor
import com.cybedor.forget.net.interceptor.TokenInterceptor
import okhttp3.OkHttpClient

object  RetrofitClient : BaseRetrofitClient() {

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        "handleBuilder".log()
        builder.addInterceptor(
            TokenInterceptor()
        ).addNetworkInterceptor(LoggerInterceptor())
    }

}
