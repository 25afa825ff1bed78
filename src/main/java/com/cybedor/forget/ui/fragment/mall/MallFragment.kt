/*
 * Shows a web-based mall page in an AdvancedWebView and links it to native screens through
 * LiveEventBus events. init sets the page URL and calls initView. initView checks the network on
 * an IO coroutine, then on Main sets the view model's network flag and, when online, sets up and
 * loads the WebView through initWebView. The reload button runs that same check again.
 * initObserver handles bus events for phone calls, version-update relaying, forced login and page
 * navigation. The lifecycle overrides pass resume, pause, destroy and activity results on to the
 * WebView.
 */
package com.cybedor.forget.ui.fragment.mall

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.databinding.FragmentMallBinding
import com.cybedor.forget.net.entity.rsp.PageBean
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.utils.PhoneUitls
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.getPage
import im.delight.android.webview.AdvancedWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallFragment : BaseDbVmFragment<FragmentMallBinding, MallViewModel>(),
    AdvancedWebView.Listener {
    /**
     * Stays empty until init fills it from getPage("mallHome"); initWebView loads whatever it
     * holds at that moment.
     */
    private var webUrl = ""
    override fun loadData() {
    }

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        // This has to run before initView, because initWebView loads this URL.
        webUrl = getPage("mallHome")
        initView()
    }

    override fun initClick() {
        mViewBind.reload.setOnClickListener {
            // When the network is available, this sets up the WebView again and reloads the URL.
            this@MallFragment.initView()
        }
    }
    private fun isFragmentInForeground(): Boolean {
        // isVisible alone would also be true for a paused fragment, so both checks are needed.
        return isVisible && isResumed
    }
    override fun initObserver() {

        LiveEventBus.get<String>("CALL_PHONE").observe(this,
            Observer {
                PhoneUitls.callPhone(requireActivity(), it)
            })
        // Turns the page's JSON string into a VersionUpdateResp and posts it on the
        // "UPDATE_VERSION" channel for other observers.
        LiveEventBus.get<String>("UPDATE_VERSION_VUE").observe(this) {
            val info = GsonUtils.fromJson(it, VersionUpdateResp::class.java)
            LiveEventBus.get<VersionUpdateResp>("UPDATE_VERSION").post(info)
        }
        LiveEventBus.get<String>("TO_LOGIN").observe(this) {
            // Removes the stored token, clears the activity stack, opens login and finishes the
            // host activity.
            CacheUtil.removeKey("TOKEN")
            removeAllActivity()
            startActivity(Intent(appContext, LoginActivity::class.java))
            requireActivity().finish()
        }
        LiveEventBus.get<String>("TO_PAGE").observe(this) {
            // Only the fragment currently shown handles page navigation
            if (!isFragmentInForeground()) return@observe
            val bean = GsonUtils.fromJson(it, PageBean::class.java)
            // A null type fails equals and takes the else branch. For "forget_vue", page is a key
            // resolved by getPage with params appended, e.g. getPage("x") + "?id=1". Any other
            // type uses page as the full URL. In both branches a null page throws.
            if (bean.type.equals("forget_vue")) {
              activity?.startActivity(
                    Intent(activity, ShopWebViewActivity::class.java).putExtras(
                            "url" to getPage(bean.page!!) + bean.params
                    )
                )
            } else {
                activity?.startActivity(
                    Intent(activity, ShopWebViewActivity::class.java).putExtras(
                            "url" to bean.page!!
                    )
                )
            }

        }
    }

    fun initView() {
        // Android requires LiveData setValue and WebView calls to run on the main thread, so the
        // check runs on IO and the results go back through nested Main launches.
        launch(Dispatchers.IO) {
            if (NetworkUtils.isAvailable()) {
                launch(Dispatchers.Main) {
                    mViewModel.isNetwork().value = true
                    initWebView()
                }
            } else {
                launch(Dispatchers.Main) {
                    mViewModel.isNetwork().value = false
                }
            }
        }
    }

    fun initWebView() {
        Log.e("hm----", webUrl)
        mViewBind.webView.setListener(activity, this)
        // Stops HTTPS pages from loading HTTP sub-resources.
        mViewBind.webView.setMixedContentAllowed(false)
        WebViewUtils.initWebSettings(requireActivity(), mViewBind.webView)
        mViewBind.webView.apply {
            webViewClient = object : WebViewClient() {

            }
            webChromeClient = object : WebChromeClient() {

            }
            // Exposes the JsApi methods to page scripts with a null namespace.
            addJavascriptObject(JsApi(), null)
            loadUrl(webUrl)
            Log.e("hm---webUrl", webUrl)
        }
    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {

    }

    override fun onPageFinished(url: String) {

    }

    override fun onExternalPageRequest(url: String) {
    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {
    }

    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
        // On every resume, asks the page's "append" handler to refresh the mall shopping cart; the
        // reply is only logged.
        mViewBind.webView.callHandler(
            "append",
            arrayOf<Any>("refresh_mall_shopping_cart", "", "")
        ) { p0 -> Log.e("hm----", p0) }
    }

    override fun onPause() {
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The WebView is torn down before the fragment's own destroy runs.
        mViewBind.webView.onDestroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Lets the WebView receive results from activities it started.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent);
    }

}
