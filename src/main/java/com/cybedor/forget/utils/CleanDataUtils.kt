/*
 * Measures and empties the app's internal cache directory and, when there is one, its external
 * cache directory. getTotalCacheSize walks both trees, sums the file lengths and passes the total
 * to getFormatSize for a unit. clearAllCache deletes everything inside both trees depth-first.
 * getFormatSize1 is a separate conversion to megabytes.
 */
package com.cybedor.forget.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 缓存清理工具：内部缓存目录和外部缓存目录
 */
object CleanDataUtils {

    /**
     * 缓存总大小，例如 "0K"、"12.35KB"、"1.2MB"
     */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        // externalCacheDir is null when shared storage is unavailable, and then only the internal
        // size counts.
        context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size.toDouble())
    }

    /**
     * 清除内部和外部缓存目录里的全部内容（目录本身保留）
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        context.externalCacheDir?.let { deleteDir(it) }
    }

    /**
     * 字节数换算成 MB，保留两位小数且不带单位，例如 10485760 -> "10.00"
     */
    fun getFormatSize1(size: Long): String {
        return BigDecimal(size).divide(BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP).toPlainString()
    }

    /** 删除目录下的所有文件和子目录 */
    private fun deleteDir(dir: File?) {
        dir?.listFiles()?.forEach { child ->
            if (child.isDirectory) deleteDir(child)
            // A directory is emptied by the recursive call first, since File.delete does not
            // remove a directory that still has entries.
            child.delete()
        }
    }

    /** 目录（含子目录）的总字节数 */
    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        // listFiles returns null for a directory that cannot be read, which counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    /** 字节数格式化为带单位的文字 */
    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Each step divides by 1024: 1536 bytes gives 1.5 KB, shown as "1.5KB", and fewer than
        // 1024 bytes show "0K".
        if (kiloByte < 1) return "0K"
        val megaByte = kiloByte / 1024
        if (megaByte < 1) return scale(kiloByte) + "KB"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return scale(megaByte) + "MB"
        val teraByte = gigaByte / 1024
        if (teraByte < 1) return scale(gigaByte) + "GB"
        return scale(teraByte) + "TB"
    }

    /**
     * Two decimals rounded half-up, then trailing zeros dropped: 1.50 becomes "1.5" and 2.00
     * becomes "2".
     */
    private fun scale(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
