/*
 * Finds a remote file's size with a HEAD request, so no body is transferred. The size is read from
 * Content-Length, and the connection is disconnected on every path.
 */
package com.cybedor.forget.utils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 获取网络文件大小
 */
object NetworkFileSize {
    /**
     * 以 HEAD 请求读取 Content-Length（字节）；读不到或请求失败时为 0。需在子线程调用
     */
    fun getFileSize(url: String): Long {
        // Declared before try so that finally can reach it; it stays null if opening the
        // connection throws.
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                // contentLengthLong is -1 when the header is absent, and coerceAtLeast turns that
                // into 0.
                connection.contentLengthLong.coerceAtLeast(0)
            } else {
                0
            }
        } catch (e: IOException) {
            0
        } finally {
            connection?.disconnect()
        }
    }
}
