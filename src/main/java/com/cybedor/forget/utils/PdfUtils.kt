/*
 * Downloads a PDF from a URL into the app's external cache after asking for storage permissions,
 * then either renders its pages to bitmaps saved in the gallery or hands the file to WeChat as a
 * file message. handleBookDownload is the single entry point; each path asks for permissions
 * through XXPermissions and, once they are granted, launches an IO coroutine in the caller's scope
 * that calls downloadFile and then convertPdfToBitmaps or sharePdfFileToWeChat. Toasts, gallery
 * saves and the share call are moved to the main dispatcher with withContext. Download, render and
 * share exceptions are caught and reported with a toast instead of reaching the caller.
 */
package com.cybedor.forget.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PdfUtils {

    private const val TAG = "PdfUtils"

    /**
     * Passed both to createWXAPI and to registerApp in sharePdfFileToWeChat, so the two calls
     * always use the same id.
     */
    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * Only type 0 selects the gallery path; every other value, negatives included, selects the
     * WeChat share. The coroutine is launched in the given scope, so cancelling that scope cancels
     * the work at its next suspension point.
     */
    fun handleBookDownload(activity: Activity, scope: CoroutineScope, type: Int, pdfUrl: String) {
        if (type == 0) {
            downloadPdfAndSaveToGallery(activity, scope, pdfUrl)
        } else {
            downloadPdfAndShareToWeChat(activity, scope, pdfUrl)
        }
    }

    private fun downloadPdfAndSaveToGallery(activity: Activity, scope: CoroutineScope, pdfUrl: String) {
        // READ and WRITE external storage are requested together; the download starts only from
        // onGranted, so a denial never touches the network.
        XXPermissions.with(activity)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("forget之家需访问存储权限，用于保存PDF图片到相册"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    ToastUtils.showShort("正在下载PDF...")
                    scope.launch(Dispatchers.IO) {
                        try {
                            // The millisecond timestamp gives each download its own name inside
                            // pdf_cache, so a repeated tap does not write over a file that an
                            // earlier run is still reading.
                            val pdfFile = downloadFile(activity, pdfUrl, "book_${System.currentTimeMillis()}.pdf")
                            // A null file means downloadFile saw a non-200 status or an exception;
                            // an existing but empty file is treated the same way.
                            if (pdfFile == null || !pdfFile.exists() || pdfFile.length() == 0L) {
                                Log.e(TAG, "PDF下载失败或文件为空, file=${pdfFile?.absolutePath}, exists=${pdfFile?.exists()}, size=${pdfFile?.length()}")
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort("PDF下载失败")
                                }
                                return@launch
                            }

                            Log.d(TAG, "PDF下载成功, size=${pdfFile.length()} bytes")
                            val bitmaps = convertPdfToBitmaps(activity, pdfFile)
                            // The PDF is deleted as soon as rendering returns, whether or not any
                            // pages were produced, because the bitmaps no longer depend on it.
                            pdfFile.delete()
                            if (bitmaps.isEmpty()) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort("PDF转换图片失败，该PDF可能不支持渲染")
                                }
                                return@launch
                            }

                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort("正在保存图片到相册...")
                            }

                            // Each bitmap is saved on the main thread and recycled right after, so
                            // memory is released page by page; the list still holds the recycled
                            // objects, so its size below counts rendered pages, not confirmed
                            // saves.
                            for (bitmap in bitmaps) {
                                withContext(Dispatchers.Main) {
                                    DownLoadUtils.saveImageToGallery2(activity, bitmap)
                                }
                                bitmap.recycle()
                            }

                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort("已保存${bitmaps.size}张图片到相册")
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "PDF转图片失败: ${e.message}", e)
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort("PDF转图片失败: ${e.message}")
                            }
                        }
                    }
                }

                // never is true when the denial is permanent; the app's permission settings screen
                // is then opened so the user can grant storage by hand.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }
            })
    }

    /**
     * Same download flow without rendering; the PDF is not deleted here, so the content URI given
     * to WeChat can still be read after this returns.
     */
    private fun downloadPdfAndShareToWeChat(activity: Activity, scope: CoroutineScope, pdfUrl: String) {
        XXPermissions.with(activity)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("forget之家需访问存储权限，用于分享PDF文件"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    ToastUtils.showShort("正在下载PDF文件...")
                    scope.launch(Dispatchers.IO) {
                        try {
                            val pdfFile = downloadFile(activity, pdfUrl, "book_${System.currentTimeMillis()}.pdf")
                            if (pdfFile == null || !pdfFile.exists() || pdfFile.length() == 0L) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort("PDF下载失败")
                                }
                                return@launch
                            }
                            // Runs on the main thread, where sharePdfFileToWeChat may also show
                            // its own failure toast.
                            withContext(Dispatchers.Main) {
                                sharePdfFileToWeChat(activity, pdfFile)
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "分享PDF失败: ${e.message}", e)
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort("分享PDF失败")
                            }
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }
            })
    }

    /**
     * Blocking call, used only from the IO dispatcher. It returns the written file, or null on any
     * non-200 status (a 206 or 304 also gives null) or on any exception. Connect and read each
     * time out after 30 seconds, and the connection is always disconnected in finally.
     */
    private fun downloadFile(context: Context, url: String, fileName: String): File? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "下载HTTP错误: ${connection.responseCode}")
                return null
            }

            val cacheDir = File(context.externalCacheDir, "pdf_cache")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val file = File(cacheDir, fileName)

            // use closes both streams even if copyTo throws; that exception is caught below and
            // the method returns null.
            connection.inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }

            Log.d(TAG, "文件下载完成: ${file.absolutePath}, size=${file.length()}")
            file
        } catch (e: Exception) {
            Log.e(TAG, "下载文件失败: ${e.message}", e)
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Renders every page and keeps all the bitmaps in memory at once. Pages whose reported width
     * or height is zero are skipped, so the list can be shorter than the page count. The result is
     * all-or-nothing: on any exception or OutOfMemoryError, every bitmap rendered so far is
     * recycled and an empty list is returned, which the caller reports as a render failure.
     */
    private fun convertPdfToBitmaps(context: Context, pdfFile: File): List<Bitmap> {
        val bitmaps = mutableListOf<Bitmap>()
        var fileDescriptor: ParcelFileDescriptor? = null
        var pdfDocument: PdfDocument? = null
        try {
            val pdfiumCore = PdfiumCore(context)
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfDocument = pdfiumCore.newDocument(fileDescriptor)
            val pageCount = pdfiumCore.getPageCount(pdfDocument)
            Log.d(TAG, "PDF页数: $pageCount")
            for (i in 0 until pageCount) {
                pdfiumCore.openPage(pdfDocument, i)
                val pageSize = pdfiumCore.getPageSize(pdfDocument, i)
                val width = pageSize.width
                val height = pageSize.height
                Log.d(TAG, "PDF第${i + 1}页尺寸: ${width}x${height}")
                if (width > 0 && height > 0) {
                    // Example: a 595x842 page becomes a 1785x2526 ARGB_8888 bitmap, about 4.5
                    // million pixels at 4 bytes each, roughly 18 MB per page.
                    val scale = 3f
                    val bitmap = Bitmap.createBitmap(
                        (width * scale).toInt(),
                        (height * scale).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    // The white fill goes down before rendering, so areas the page leaves
                    // transparent come out white in the saved image; the final true argument also
                    // asks for annotations to be drawn.
                    canvas.drawColor(Color.WHITE)
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, bitmap.width, bitmap.height, true)
                    bitmaps.add(bitmap)
                }
            }
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "PDF渲染内存不足: ${e.message}", e)
            bitmaps.forEach { it.recycle() }
            bitmaps.clear()
        } catch (e: Exception) {
            Log.e(TAG, "PDF渲染失败: ${e.message}", e)
            bitmaps.forEach { it.recycle() }
            bitmaps.clear()
        } finally {
            // The document is closed before its file descriptor; a failure while closing is only
            // logged and does not change the returned list.
            try {
                pdfDocument?.let { PdfiumCore(context).closeDocument(it) }
                fileDescriptor?.close()
            } catch (e: Exception) {
                Log.e(TAG, "关闭资源失败: ${e.message}")
            }
        }
        return bitmaps
    }

    /**
     * getUriForFile needs a provider declared with the authority packageName plus ".fileprovider"
     * whose paths cover the pdf_cache folder; otherwise it throws, and the catch below turns that
     * into a toast.
     */
    private fun sharePdfFileToWeChat(context: Context, pdfFile: File) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)

        try {
            val contentUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                pdfFile
            )

            // 授予微信读取权限
            context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

            Log.d(TAG, "分享文件contentUri: $contentUri")

            val fileObject = WXFileObject().apply {
                // filePath is given the content URI string instead of a file system path, so
                // WeChat reads the file through the URI permission granted above.
                filePath = contentUri.toString()
            }
            val wxMediaMessage = WXMediaMessage(fileObject).apply {
                title = pdfFile.name
            }
            val req = SendMessageToWX.Req().apply {
                transaction = "品牌授权证书"
                message = wxMediaMessage
                // WXSceneSession sends the file to a chat session.
                scene = SendMessageToWX.Req.WXSceneSession
            }
            api.sendReq(req)
        } catch (e: Exception) {
            Log.e(TAG, "微信分享失败: ${e.message}", e)
            ToastUtils.showShort("分享失败: ${e.message}")
        }
    }
}
