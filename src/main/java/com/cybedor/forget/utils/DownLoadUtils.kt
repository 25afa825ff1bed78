package com.cybedor.forget.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * 图片保存工具：把控件画成图片，保存到相册
 */
object DownLoadUtils {
    private val sequence = AtomicInteger()

    /**
     * 按控件当前的宽高把它画成一张图片（控件需已完成布局）
     */
    fun getViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 保存图片到相册并提示结果（主线程调用）
     */
    fun saveImageToGallery2(context: Context, bitmap: Bitmap) {
        val saved = saveImage(context, bitmap)
        Toast.makeText(context, if (saved) "图片已保存到相册" else "图片保存失败", Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes the bitmap as a PNG: on Android 10+ through MediaStore into Pictures; where MediaStore
     * gives no entry or no file to write it to (or on older systems) into the app's own external
     * Pictures folder instead.
     * Returns whether a file was written.
     */
    fun saveImage(context: Context, bitmap: Bitmap): Boolean {
        val name = "IMG_${System.currentTimeMillis()}_${sequence.incrementAndGet()}.png"
        return try {
            saveToMediaStore(context, bitmap, name) || saveToAppPictures(context, bitmap, name)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun saveToMediaStore(context: Context, bitmap: Bitmap, name: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val written = try {
            resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } ?: false
        } catch (e: FileNotFoundException) {
            false
        }
        // An entry whose image could not be written is removed again.
        if (!written) resolver.delete(uri, null, null)
        return written
    }

    private fun saveToAppPictures(context: Context, bitmap: Bitmap, name: String): Boolean {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
        if (!dir.exists() && !dir.mkdirs()) return false
        return FileOutputStream(File(dir, name)).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
