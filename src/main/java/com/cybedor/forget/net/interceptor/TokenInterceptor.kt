/*
 * Adds fixed app headers and the cached token to every outgoing request, then inspects the JSON
 * body of each response before returning it. The body is read through a cloned buffer in
 * printResult, so the same response can be parsed several times and still be passed on unchanged.
 * A business code of 401 or 511 clears the token, posts a RELOGIN event, closes every tracked
 * activity and opens LoginActivity. A code of 426 posts the parsed upgrade info on UPDATE_VERSION
 * and replaces the body with a local 426 response. The relogin check runs before the upgrade
 * check, so both can fire on one response.
 */
package com.cybedor.forget.net.interceptor

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.app.getAppContext
import com.teldavex.base.ext.getActivityList
import com.teldavex.base.ext.removeActivity
import com.teldavex.base.utils.CacheUtil
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.BuildConfig
import com.cybedor.forget.net.BaseResponse
import com.cybedor.forget.net.RetrofitClient
import com.cybedor.forget.net.getApiService
import com.cybedor.forget.net.entity.rsp.BaseLocalityResponse
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.net.interceptor.logging.util.ZipHelper
import com.cybedor.forget.ui.activity.login.LoginActivity
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * des：添加公共请求头，处理重新登录和强制升级
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        val requestBuilder = oldRequest.newBuilder()
        requestBuilder.addHeader("app_id", "Home")
            .addHeader("x-vcode", BuildConfig.VERSION_CODE.toString())
            .addHeader("x-os", "android")
            .addHeader("x-permission-domain", "forget-distributor")
            .addHeader("Authorization", CacheUtil.getString("TOKEN") ?: "")
            .build()
        // The Authorization header is an empty string when no TOKEN is cached.
        val proceed = chain.proceed(requestBuilder.build())
        //重新登录
        if (isReLogin(proceed)) {
            CacheUtil.removeKey("TOKEN")
            LiveEventBus.get<Boolean>("RELOGIN").post(true)
            getActivityList().forEach {
                removeActivity(it)
            }
            // The application context is not an activity, so it can only start LoginActivity with
            // FLAG_ACTIVITY_NEW_TASK.
            getAppContext().startActivity(Intent(getAppContext(), LoginActivity::class.java).apply {
                //给Intent添加新任务的Flag
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        //强制升级
        if (isUpdate(proceed)) {
            val newVersionResp = getVersionUpdateResp(proceed)
            LiveEventBus.get<VersionUpdateResp>("UPDATE_VERSION").post(newVersionResp)
            //修改响应为426状态
            val json = GsonUtils.toJson(BaseLocalityResponse(426, "", null))
            return proceed.newBuilder()
                .body(ResponseBody.create(proceed.body()!!.contentType(), json))
                .build()
        }
        return proceed
    }

    /** 判断token过期 */
    private fun isTokenExpired(response: Response): Boolean {
        try {
            val result = printResult(response).orEmpty()
            if (result.isBlank()) return false
            val jsonAdapter =
                MoshiUtils.moshiBuild.adapter<BaseResponse<Any>>(object : TypeToken<BaseResponse<Any>>() {}.type)
            val data = jsonAdapter.fromJson(result)
            if (data != null) return data.code == 510
        } catch (_: Exception) {
            return false
        }
        return response.code() == 510
    }

    /**
     * 判断是否重新登录
     */
    private fun isReLogin(response: Response): Boolean {
        // Three outcomes are possible here. A blank body or any parse exception gives false, and a
        // parsed body decides by its code field. Only when Moshi returns null, for example for a
        // literal JSON null, does it fall back to the HTTP status of 401.
        try {
            val result = printResult(response).orEmpty()
            if (result.isBlank()) return false
            val jsonAdapter =
                MoshiUtils.moshiBuild.adapter<BaseResponse<Any>>(object : TypeToken<BaseResponse<Any>>() {}.type)
            val data = jsonAdapter.fromJson(result)
            if (data != null) return data.code == 401 || data.code == 511
        } catch (_: Exception) {
            return false
        }
        return response.code() == 401
    }

    /**
     * 判断是否强制升级
     */
    private fun isUpdate(response: Response): Boolean {
        try {
            val result = printResult(response).orEmpty()
            if (result.isBlank()) return false
            val jsonAdapter =
                MoshiUtils.moshiBuild.adapter<BaseResponse<Any>>(object : TypeToken<BaseResponse<Any>>() {}.type)
            val data = jsonAdapter.fromJson(result)
            // Like isReLogin, it falls back to an HTTP status of 426 only when the body parses to
            // null.
            if (data != null) return data.code == 426
        } catch (_: Exception) {
            return false
        }
        return response.code() == 426
    }
    /**
     * It expects the response's data field to be a JSON string holding the upgrade object, which
     * Gson parses a second time. Any failure, a blank body or a null parse returns a default
     * VersionUpdateResp.
     */
    private fun getVersionUpdateResp(response: Response): VersionUpdateResp {
        try {
            val result = printResult(response).orEmpty()
            if (result.isNotBlank()) {
                val jsonAdapter = MoshiUtils.moshiBuild.adapter<BaseResponse<String>>(object : TypeToken<BaseResponse<String>>() {}.type)
                val data = jsonAdapter.fromJson(result)
                if (data != null) {
                    return GsonUtils.fromJson(data.data as String, VersionUpdateResp::class.java)
                }
            }
        } catch (_: Exception) {
        }
       return VersionUpdateResp()
    }
    /**
     * 读取返回结果
     */
    private fun printResult(response: Response): String? {
        var result: String

        try {
            result = response
                .newBuilder()
                .build()
                .run {
                    val responseBody = this.body()!!
                    val source = responseBody.source()
                    // It requests the whole body into the source's buffer without consuming it.
                    // Reading from a clone leaves the original bytes for the caller.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer()
                    parseContent(
                        responseBody,
                        headers().get("Content-Encoding"),
                        buffer.clone()
                    )
                }
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException becomes a small JSON text with an error field. It is not blank, so
            // callers still try to parse it.
            result = fetchIOExceptionMsg(e)
        }
        return result
    }

    private fun fetchIOExceptionMsg(e: IOException): String {
        return ("{"
                + "\"error\": \""
                + e.message + "\"}")
    }

    private fun parseContent(
        responseBody: ResponseBody,
        encoding: String?,
        clone: Buffer
    ): String {
        // The charset defaults to UTF-8 and is replaced only by a charset named in the
        // Content-Type.
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType
                .charset(charset)
        }
        // The Content-Encoding header chooses how to decode, with gzip or zlib decompressed
        // through ZipHelper. Any other value, or none, is read as plain text.
        val content: String = when {
            "gzip".equals(encoding, ignoreCase = true) -> {
                ZipHelper.decompressForGzip(clone.readByteArray(), convertCharset(charset))
            }
            "zlib".equals(encoding, ignoreCase = true) -> {
                ZipHelper.decompressToStringForZlib(clone.readByteArray(), convertCharset(charset))
            }
            else -> {
                clone.readString(charset!!)
            }
        }
        return content
    }

    private fun isJson(mediaType: MediaType?): Boolean {
        return if (mediaType?.subtype() == null) false else mediaType.subtype().lowercase(Locale.getDefault()).contains("json")
    }

    /**
     * If the text contains "[", it returns what lies between it and the last character, so
     * "x[UTF-8]" gives "UTF-8". Otherwise the text is returned as is, and a null charset gives
     * "null".
     */
    private fun convertCharset(charset: Charset?): String {
        val s = charset.toString()
        val aStart = s.indexOf("[", 0)
        if (aStart != -1) {
            return s.substring(aStart + 1, s.length - 1)
        }
        return s
    }

    private fun getNewToken(): String{
        RetrofitClient.builder.addNetworkInterceptor { chain -> addRefreshTokenHeader(chain) }
        val jsonObject = getApiService().refreshToken().execute().body()
        return jsonObject?.get("token").toString()
    }
   private fun addRefreshTokenHeader(chain: Interceptor.Chain):Response {
       val builder = chain.request().newBuilder()
       // 添加 refresh_token 头
       builder.addHeader("refresh_token", CacheUtil.getString("REFRESH_TOKEN") ?: "").build()
       return chain.proceed(builder.build())
    }
}
