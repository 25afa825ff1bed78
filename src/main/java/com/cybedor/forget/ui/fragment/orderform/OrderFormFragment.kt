/*
 * Shows an order page in an embedded web view, but loads it only after a connectivity check on a
 * background thread succeeds; otherwise it sets the view model's isNetwork to false, and the
 * reload button repeats the check. The page address is built once in init, then reloaded with a
 * fresh timestamp parameter whenever the fragment resumes or is unhidden. Event-bus messages open
 * pages in ShopWebViewActivity or start a share through WxShareUtil, but only while this fragment
 * is visible and resumed. The fragment forwards its lifecycle calls and activity results to the
 * web view.
 */
package com.cybedor.forget.ui.fragment.orderform

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.databinding.FragmentOrderFormBinding
import com.cybedor.forget.net.entity.rsp.PageBean
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.WxShareUtil
import com.cybedor.forget.utils.getPage

import im.delight.android.webview.AdvancedWebView

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//订单
class OrderFormFragment : BaseDbVmFragment<FragmentOrderFormBinding, OrderFormViewModel>(),
    AdvancedWebView.Listener {
    /**
     * Empty until init assigns it, so initWebView, onResume and onHiddenChanged all depend on init
     * having run first.
     */
    private var webUrl = ""
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        webUrl = "selfReportOrder/reportCenter".getPage()
        initView()
    }

    /**
     * 初始化view
     */
    fun initView() {
        //设置网络状态
        launch(Dispatchers.IO) {
            // The check runs on the IO dispatcher, and both outcomes switch back to Main because
            // the LiveData value setter and the web view must be used on the main thread.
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

    /**
     * 初始化点击
     */
    override fun initClick() {
        mViewBind.reload.setOnClickListener {
            //重载
            initView()
        }
    }

    private fun isFragmentInForeground(): Boolean {
        return isVisible && isResumed
    }

    /**
     * 初始化observer
     */
    override fun initObserver() {
        LiveEventBus.get<String>("TO_PAGE").observe(this) {
            // Other instances may observe the same bus key, so this guard makes only a visible,
            // resumed instance react.
            if (!isFragmentInForeground()) return@observe
            val bean = GsonUtils.fromJson(it, PageBean::class.java)
            // A "forget_vue" page is passed through getPage with params appended; any other type
            // uses page exactly as given.
            if (bean.type.equals("forget_vue")) {
                startActivity<ShopWebViewActivity>(
                    "url" to (bean.page!!.getPage() + bean.params)
                )
            } else {
                startActivity<ShopWebViewActivity>(
                    "url" to bean.page!!
                )
            }
        }
        LiveEventBus.get<String>("toOtherPay").observe(this) {
            if (!isFragmentInForeground()) return@observe
            val bean = GsonUtils.fromJson(it, ShareBean::class.java)
            // Missing fields fall back to an empty path and fixed title and description text.
            WxShareUtil().shareWebPageToSession(
                requireActivity(),
                bean.path ?: "",
                bean.shareTitle ?: "我正在购买forget套装商品，请你帮我付个款吧",
                bean.description ?: "forget套装商品",
                "https://cdn.example/images/share_thumb.png"
            )
        }
    }

    fun initWebView() {
        Log.e("hm----", webUrl)
        mViewBind.webView.setListener(activity, this)
        mViewBind.webView.setMixedContentAllowed(false)
        WebViewUtils.initWebSettings(requireActivity(), mViewBind.webView)
        mViewBind.webView.apply {
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {}
            addJavascriptObject(JsApi(), null)
            loadUrl(webUrl)
            Log.e("hm---webUrl", webUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
        // Appending Date().time in milliseconds gives each reload a distinct address, so every
        // resume loads the page again rather than reusing the previous load.
        mViewBind.webView.loadUrl(webUrl + "&t=" + Date().time)

    }

    override fun onPause() {
        // The web view is paused before the fragment's own pause and destroyed before its destroy.
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mViewBind.webView.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwarded so the web view receives the results of activities it started.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * These listener callbacks are required by AdvancedWebView.Listener and do nothing here.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onPageFinished(url: String?) {}

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}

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

    override fun onHiddenChanged(hidden: Boolean) {
        Log.e("hm----", "onHiddenChanged--" + hidden)
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes shown, not when it is hidden.
        if (!hidden) {
            mViewBind.webView.loadUrl(webUrl + "&t=" + Date().time)
        }
    }

    override fun loadData() {

    }
}
