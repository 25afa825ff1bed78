/*
 * Shows the page whose address arrives in the intent extra "url" inside an AdvancedWebView, and
 * closes at once when that extra is missing or blank. init reads the address and only then sets up
 * the view: listener, no mixed content, the shared settings, empty default clients and a
 * JavaScript object, then the load. The lifecycle overrides pass resume, pause, destroy and
 * activity results on to the view. Any "BACK" event on the bus finishes the screen.
 */
package com.cybedor.forget.ui.activity.webview

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.teldavex.base.base.BaseDbActivity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.databinding.ActivityPolicyWebViewBinding
import com.cybedor.forget.utils.WebViewUtils

import im.delight.android.webview.AdvancedWebView

/**
 * 政策页 WebView，加载 intent 中传入的 url
 */
class PolicyWebViewActivity : BaseDbActivity<ActivityPolicyWebViewBinding>(isFullScreen = true), AdvancedWebView.Listener {

    private var webUrl = ""

    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        // orEmpty turns a missing extra into an empty string, so the blank check below covers both
        // cases.
        webUrl = intent.getStringExtra("url").orEmpty()
        if (webUrl.isBlank()) {
            finish()
            // Returning here keeps initWebView from running on a finishing screen that has no
            // address.
            return
        }
        initWebView()
    }

    private fun initWebView() {
        mViewBind.webView.setListener(this, this)
        mViewBind.webView.setMixedContentAllowed(false)
        WebViewUtils.initWebSettings(this, mViewBind.webView)
        mViewBind.webView.webViewClient = object : WebViewClient() {}
        mViewBind.webView.webChromeClient = object : WebChromeClient() {}
        mViewBind.webView.addJavascriptObject(JsApi(), null)
        mViewBind.webView.loadUrl(webUrl)
        Log.e("hm---webUrl", webUrl)
    }

    override fun initClick() {
    }

    override fun loadData() {
    }

    override fun initObserver() {
        LiveEventBus.get<String>("BACK").observe(this) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
    }

    override fun onPause() {
        // The view is paused and destroyed before the activity, while on resume the activity goes
        // first.
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mViewBind.webView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwarded so the view gets the results of requests it started itself.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * These callbacks are required by the listener interface, and each one ignores its event.
     */
    override fun onPageStarted(url: String, favicon: Bitmap?) {}
    override fun onPageFinished(url: String) {}
    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {}
    override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {}
    override fun onExternalPageRequest(url: String) {}
}
