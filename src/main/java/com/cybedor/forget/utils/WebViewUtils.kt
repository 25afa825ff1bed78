package com.cybedor.forget.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebSettings
import android.webkit.WebView
import com.cybedor.forget.dsbridge.DWebView

/**
 * Settings every H5 page of the app needs.
 */
object WebViewUtils {

    /**
     * Turns on JavaScript, DOM storage and the other features the pages use, keeps the text at
     * 100% whatever the system font size, and caches by the HTTP headers. The mixed-content mode
     * is left as the caller set it with setMixedContentAllowed, which every caller does first.
     * Remote debugging is on only in a debuggable build of [context]'s application.
     */
    fun initWebSettings(context: Context, webView: DWebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            defaultTextEncodingName = "utf-8"
        }
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        WebView.setWebContentsDebuggingEnabled(debuggable)
    }
}
