/*
 * Shows the activity-center web page inside a fragment and opens other pages on request. init
 * resolves the page URL, then checks the network off the main thread; only when online does it set
 * up the AdvancedWebView and load that URL, while the view model's isNetwork records the result.
 * TO_PAGE events open ShopWebViewActivity while this fragment is in front, and lifecycle calls are
 * passed on to the web view, which is also asked to refresh the cart on each resume.
 */
package com.cybedor.forget.ui.fragment.activitycenter

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.databinding.FragmentActivityCenterBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.PageBean
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.getPage
import im.delight.android.webview.AdvancedWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 活动中心
 */
class ActivityCenterFragment :
    BaseDbVmFragment<FragmentActivityCenterBinding, ActivityCenterViewModel>(),
    AdvancedWebView.Listener {

    /**
     * Logged-in user, parsed in init from the JSON cached under USER_INFO.
     */
    var userDatas: LoginResult? = null

    /**
     * Set in init before initView runs, so initWebView loads the resolved activity list page.
     */
    private var webUrl = ""

    override fun init() {
        mViewBind.vm = mViewModel
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        webUrl = getPage("activityList")
        initView()
    }

    override fun initClick() {

    }

    override fun loadData() {
    }

    fun initView() {
        // The network check runs on the IO dispatcher, but LiveData.setValue and web view calls
        // must run on the main thread, hence the inner launches.
        launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                launch(Dispatchers.Main) {
                    mViewModel.isNetwork.value = true
                    initWebView()
                }
            } else launch(Dispatchers.Main) {
                mViewModel.isNetwork.value = false
            }
        }
    }


    internal fun initWebView() {
        Log.e("hm----", webUrl)
        mViewBind.webView.setListener(activity, this)
        // Pages loaded over HTTPS may not pull in HTTP content.
        mViewBind.webView.setMixedContentAllowed(false)
        WebViewUtils.initWebSettings(requireActivity(), mViewBind.webView)
        mViewBind.webView.run {
            webViewClient = object : WebViewClient() {}
            webChromeClient = object : WebChromeClient() {}
            addJavascriptObject(JsApi(), null)
            loadUrl(webUrl)
            Log.e("hm---webUrl", webUrl)
        }
    }

    override fun initObserver() {
        // Several screens may observe TO_PAGE, and the foreground check keeps a hidden or paused
        // fragment from also opening a page.
        LiveEventBus.get<String>("TO_PAGE").observe(this, { it ->
            if (!isFragmentInForeground()) return@observe
            val bean = GsonUtils.fromJson(it, PageBean::class.java)
            // For "forget_vue", page is a name resolved by getPage with params appended, e.g.
            // getPage("orderList") + "id=3". Otherwise page is taken as the whole URL. Either
            // branch throws if page is null.
            if (bean.type.equals("forget_vue")) {
                startActivity<ShopWebViewActivity>("url" to getPage(bean.page!!) + bean.params)
            } else {
                startActivity<ShopWebViewActivity>("url" to bean.page!!)
            }
        })
    }

    private fun isFragmentInForeground(): Boolean {
        // Both must hold: the fragment is shown and it is in the resumed state.
        return isVisible && isResumed
    }

    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
        // Runs on every resume, including a return from ShopWebViewActivity, and asks the page's
        // append handler to refresh the shopping cart; the reply is only logged.
        mViewBind.webView.callHandler("append", arrayOf<Any>("refresh_mall_shopping_cart", "", "")
        ) {
            Log.e("hm----", it)
        }
    }

    // 当Fragment不可见时暂停WebView
    override fun onPause() {
        // The web view is paused, and later destroyed, before the fragment's own callbacks run.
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
        // Every result is passed on to the web view, which acts on those tied to its own requests,
        // such as choosing a file.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The AdvancedWebView.Listener callbacks below are empty, so page starts, finishes, errors,
     * download requests and external links cause no action here.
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
