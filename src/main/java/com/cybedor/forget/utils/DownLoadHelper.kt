/*
 * Downloads an image, decodes it to a bitmap and hands it to DownLoadUtils.saveImage. On success
 * the bean is posted on the LiveEventBus key "DOWN_LOAD". On any failure a toast is shown instead.
 * The download blocks the calling thread.
 */
package com.cybedor.forget.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.net.entity.rsp.DownloadBean
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 图片下载：下载网络图片并保存到相册
 */
class DownLoadHelper {

    /**
     * 下载 [bean] 的图片地址并保存到相册（需在子线程调用）。保存成功后通过 LiveEventBus 的
     * "DOWN_LOAD" 发出该 bean；下载或保存失败只提示用户，不发出事件
     */
    fun saveImgToLocal(context: Context, bean: DownloadBean) {
        val bitmap = try {
            // A null url becomes "", which URL rejects with MalformedURLException. That is an
            // IOException, so it ends as a failed download. A body that BitmapFactory cannot
            // decode gives a null bitmap and also fails.
            download(bean.url ?: "")?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (bitmap != null && DownLoadUtils.saveImage(context, bitmap)) {
            LiveEventBus.get<DownloadBean>("DOWN_LOAD").post(bean)
        } else {
            // The toast is posted to the main looper because this method runs on a worker thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, "图片下载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** GET 请求的响应内容；响应码不是 200 时为 null */
    private fun download(url: String): ByteArray? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // The timeouts are 15 s to connect and 30 s for each read.
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.use { it.readBytes() }
        } finally {
            // The connection is released here whether the body was read, a non-200 code returned
            // null, or reading threw.
            connection.disconnect()
        }
    }
}
