/*
 * Reads the installed version code of the app's own package from PackageManager.
 */
package com.cybedor.forget.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * 应用版本工具
 */
object VersionUtil {
    /**
     * 当前安装包的 versionCode，读取失败时为 null
     */
    fun getAppVersionCode(context: Context): Int? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28. Its low 32 bits, which toInt keeps, are the
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
