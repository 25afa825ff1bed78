package com.gk.net.base

import com.gk.net.utils.MoshiUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds Retrofit services on one shared OkHttp builder; subclasses add their interceptors in
 * [handleBuilder], which runs once, before the first client is built.
 */
abstract class BaseRetrofitClient {

    val builder: OkHttpClient.Builder by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .also { handleBuilder(it) }
    }

    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S =
        Retrofit.Builder()
            .client(builder.build())
            .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshiBuild))
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
}
