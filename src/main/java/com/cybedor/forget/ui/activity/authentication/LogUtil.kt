/*
 * Writes authentication-flow messages to Logcat at error level under one fixed tag.
 */
package com.cybedor.forget.ui.activity.authentication

import android.util.Log

/**
 * 实名认证流程的日志
 */
object LogUtil {
    private const val TAG = "Authentication"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
