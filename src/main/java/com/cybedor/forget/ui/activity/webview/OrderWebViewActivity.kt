/*
 * Loads the order web page in a WebView and connects it to native features through LiveEventBus
 * events. init reads the cached user info and calls initView, which checks connectivity on the IO
 * dispatcher. Back on Main it sets isNetwork and, only when online, builds the URL from
 * getPage("order") and the tabsName extra, then loads it; the reload button repeats this same
 * path. initObserver subscribes to named string events that close the screen, relay version info,
 * log out, start a payment or open customer service. Lifecycle and activity-result calls are
 * passed on to the web view, and the payment refresh runs on every resume as well as on
 * REFRESH_PAYMENT.
 */
package com.cybedor.forget.ui.activity.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.utils.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityOrderWebViewBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.OrderInfoBean
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.utils.PayUtils
import com.cybedor.forget.utils.RefreshPaymentUtils
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.WxCustomerService
import com.cybedor.forget.utils.getPage
import im.delight.android.webview.AdvancedWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderWebViewActivity :
    BaseDbVmActivity<ActivityOrderWebViewBinding, WebViewViewModel>(
        bgColor = getColor(
            R.color.white
        ), immersionBar = true
    ), AdvancedWebView.Listener {

    /**
     * Holds the URL last built by initWebView; it stays empty until a connectivity check succeeds.
     */
    private var webUrl = ""

    var userDatas: LoginResult? = null

    override fun init() {
        // 状态栏
        ImmersionBar.with(this).statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
        mViewBind.vm = mViewModel
        // Parsed from the cached USER_INFO JSON on each init; the code here only stores it.
        userDatas =
            GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        // 显示webView
        initView()
    }

    fun initView() {
        // The availability check runs on the IO dispatcher, and each branch switches back to Main,
        // because LiveData values and the WebView must be set on the UI thread.
        launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                launch(Dispatchers.Main) {
                    mViewModel.isNetwork.value = true
                    initWebView()
                }
            } else {
                launch(Dispatchers.Main) {
                    mViewModel.isNetwork.value = false
                }
            }
        }

    }

    private fun initWebView() {
        // The string template turns a missing tabsName extra into the text null. Example: a
        // tabsName of paid appends &tabsName=paid to the address from getPage("order").
        webUrl = "${getPage("order")}&tabsName=${intent.getStringExtra("tabsName")}"
        // 设置监听
        mViewBind.webView.setListener(this, this)
        // 不允许混合内容
        mViewBind.webView.setMixedContentAllowed(false)
        // 参数配置和设置
        WebViewUtils.initWebSettings(this, mViewBind.webView)

        mViewBind.webView.apply {
            webViewClient = object : WebViewClient() {

            }

            webChromeClient = object : WebChromeClient() {

            }

            // The JsApi bridge is registered before loadUrl, so it is already present when the
            // page's scripts first run.
            addJavascriptObject(JsApi(), null)

            loadUrl(webUrl)
        }

        Log.e("hm---webUrl", webUrl)

    }

    override fun loadData() {

    }

    override fun initClick() {
        // Repeats the whole connectivity check; when online, this rebuilds the URL, registers the
        // listener and bridge again and reloads the page.
        mViewBind.reload.setOnClickListener {
            initView()
        }
    }

    override fun initObserver() {
        // Each subscription is bound to this activity's lifecycle, and every payload arrives as a
        // String, either JSON or plain text.
        LiveEventBus.get<String>("BACK").observe(this) {
            this.finish()
        }
        LiveEventBus.get<String>("UPDATE_VERSION_VUE").observe(this) {
            // Passes the parsed VersionUpdateResp on to the UPDATE_VERSION channel, for whichever
            // observer handles updates.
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

        LiveEventBus.get<String>("TO_PAY").observe(this) {
            Log.e("hm---pay", it.toString())
            val resp = GsonUtils.fromJson<OrderInfoBean>(it, OrderInfoBean::class.java)
            // Type 0 goes to PayUtils.pay and every other type goes to weChatPay; payInfo is
            // passed through a string template, so a null value becomes the text null.
            if (resp.type == 0) {
                PayUtils.pay("${resp.payInfo}", this@OrderWebViewActivity)
            } else {
                PayUtils.weChatPay("${resp.payInfo}", this@OrderWebViewActivity)
            }
        }

        LiveEventBus.get<String>("REFRESH_PAYMENT").observe(this) {
            RefreshPaymentUtils.refreshPayment( mViewBind.webView)
        }

        LiveEventBus.get<String>("toMyService").observe(this) {
            val wx = WxCustomerService()
            wx.toWxCustomerService(this)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
        // Runs on every resume as well as on REFRESH_PAYMENT, so the page's payment state is
        // refreshed when the user comes back from another app.
        RefreshPaymentUtils.refreshPayment( mViewBind.webView)
    }

    /**
     * The web view is paused before the activity's own pause and destroyed before its own destroy,
     * the reverse of the order used in onResume.
     */
    override fun onPause() {
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mViewBind.webView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Passed on so the web view gets the results of activities it started.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // A false result means the web view has used the press itself, so the activity stays open;
        // only true lets the normal back handling run.
        if (!mViewBind.webView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * These listener callbacks do nothing, so page events, errors, downloads and external links
     * get no native handling here.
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
