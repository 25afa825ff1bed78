/*
 * Shows, in a WebView titled 用户协议, the page whose address comes from the url extra. The web view
 * is set up the same way as on the order page, but the page loads directly in init with no
 * connectivity check. It subscribes to the same BACK, UPDATE_VERSION_VUE, TO_LOGIN and toMyService
 * events, with no payment events. Resume, pause, destroy and activity results are passed on to the
 * web view.
 */
package com.cybedor.forget.ui.activity.webview

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.utils.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityTlagreementBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.WxCustomerService
import im.delight.android.webview.AdvancedWebView

class TLAgreementActivity : BaseDbActivity<ActivityTlagreementBinding>(
    title = "用户协议",
    bgColor = getColor(R.color.white)
), AdvancedWebView.Listener {

    var userDatas: LoginResult? = null

    private var webUrl = ""

    override fun init() {
        // 状态栏
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // Parsed from the cached USER_INFO JSON; nothing in this class reads it afterwards.
        userDatas =
            GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        // 显示webView
        webUrl =
            "${intent.getStringExtra("url")}"

        // The template above turns a missing url extra into the text null, which is then loaded as
        // the address.
        Log.e("hm----",webUrl)
        // 设置监听
        mViewBind.webView.setListener(this, this)
        // 不允许混合内容
        mViewBind.webView.setMixedContentAllowed(false)
        // 参数配置和设置

        WebViewUtils.initWebSettings(this,mViewBind.webView)
        // The clients and the JsApi bridge are set before loadUrl, so the bridge exists when the
        // page's scripts run.
        mViewBind.webView.apply {
            webViewClient = object : WebViewClient() {

            }

            webChromeClient = object : WebChromeClient() {

            }

            addJavascriptObject(JsApi(), null)

            loadUrl(webUrl)
        }

        Log.e("hm---webUrl", webUrl)

    }

    override fun loadData() {

    }

    override fun initClick() {

    }

    override fun initObserver() {
        // Observers are bound to this activity's lifecycle; the TO_PAY and REFRESH_PAYMENT events
        // of the order page are not handled here.
        LiveEventBus.get<String>("BACK").observe(this) {
            this.finish()
        }
        LiveEventBus.get<String>("UPDATE_VERSION_VUE").observe(this) {
            var resp = GsonUtils.fromJson<VersionUpdateResp?>(it, VersionUpdateResp::class.java)
            LiveEventBus.get<VersionUpdateResp?>("UPDATE_VERSION").post(resp)
        }
        // TOKEN is removed before any activity is closed, so the login screen starts without the
        // old credential.
        LiveEventBus.get<String>("TO_LOGIN").observe(this) {
            // 退出当前账号
            CacheUtil.removeKey("TOKEN")
            // 跳转至登录并清空栈
            removeAllActivity()
            startActivity(Intent(appContext, LoginActivity::class.java))
            finish()
        }
        LiveEventBus.get<String>("toMyService").observe(this) {
            val wx = WxCustomerService()
            wx.toWxCustomerService(this)
        }
    }

    /**
     * Only the web view is resumed; unlike on the order page, no payment refresh runs here.
     */
    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
    }

    /**
     * The web view is paused and destroyed before the activity's own pause and destroy.
     */
    override fun onPause() {
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mViewBind.webView.onDestroy()
        super.onDestroy()
    }

    /**
     * Passed on so the web view gets the results of activities it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Empty listener callbacks, so page events, errors, downloads and external links get no native
     * handling here.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }

}
