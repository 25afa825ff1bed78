/*
 * Hosts a web page for the distribution entry and turns string events received over LiveEventBus
 * into native actions: sharing, payment, wallet, re-login, version updates and customer service.
 * init reads the cached user info and the distribution flag, then starts a network check that
 * loads the web view only when a network is available; users who are not yet distributors also get
 * a two-step agreement popup chain. Product sharing runs event, then parsing into
 * shareProductBean, then a view model request, a LiveData observer, a permission request and
 * finally a sharing popup, so the field must be filled before toShare runs. Lifecycle calls are
 * forwarded to the web view, and every resume sends the page a REFRESH_PAYMENT call.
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
import com.blankj.utilcode.util.ToastUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityShareWebViewBinding
import com.cybedor.forget.dsbridge.DWebView
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.OrderInfoBean
import com.cybedor.forget.net.entity.rsp.ProductDistributionResp
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.net.entity.rsp.ShareProductBean
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.mywallet.MyWalletActivity
import com.cybedor.forget.utils.PayUtils
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.WxCustomerService
import com.cybedor.forget.utils.WxShareUtil
import com.cybedor.forget.utils.getPage
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.cybedor.forget.widget.DistributionAgreementConfirmPicker
import com.cybedor.forget.widget.DistributionAgreementPicker
import com.cybedor.forget.widget.ProductSharingPicker
import im.delight.android.webview.AdvancedWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements AdvancedWebView.Listener so the web view reports page events here, but all of those
 * callbacks below are left empty.
 */
class ShareWebViewActivity :
    BaseDbVmActivity<ActivityShareWebViewBinding, WebViewViewModel>(
        setStatusBarDarkFont = true,
        setStatusBarColor = getColor(R.color.white)
    ), AdvancedWebView.Listener{

    /**
     * Overwritten with the distributionEntry page address each time initWebView runs.
     */
    private var webUrl: String = ""
    /**
     * Filled in init from the cached USER_INFO JSON; nothing else in this class reads it.
     */
    var userDatas: LoginResult? = null
    /**
     * Stays false unless the starting intent says otherwise; false makes init open the agreement
     * popups.
     */
    var isDistribution = false
    /**
     * Lazy and created once, so the observer of openDistributionRoleLiveDate dismisses the same
     * instance that was shown. Agreeing asks the view model to open the distributor role;
     * cancelling closes the whole activity.
     */
    private val mDistributionAgreementConfirmPicker by lazy {
        DistributionAgreementConfirmPicker(this).apply {
            setAgreeWithBack {
                mViewModel.openDistributionRole()
            }
            setCancelCallBack {
                finish()
            }
        }
    }

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
        mViewBind.vm = mViewModel
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        // The current value, false, is the fallback when the intent carries no isDistribution
        // extra.
        isDistribution =
            intent.getBooleanExtra("isDistribution", isDistribution)
        initView()
        if (!isDistribution) {
            initAgreement()//是否成为分销商
        }
    }

    override fun initClick() {
        mViewBind.reload.setOnClickListener {
            // Re-runs the network check; when online it re-initialises the web view and loads the
            // page again.
            initView()
        }
    }

    /**
     * Neither popup can be closed by back or an outside tap, so the user can only leave through
     * their callbacks. The first picker's callback dismisses it and only then shows the confirm
     * picker.
     */
    private fun initAgreement() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                DistributionAgreementPicker(this, this).apply {
                    setCallBack {
                        this.dismiss()
                        XPopup.Builder(this@ShareWebViewActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(mDistributionAgreementConfirmPicker)
                            .show()
                    }
                }
            )
            .show()
    }

    /**
     * Set by the DISTRBUTION_GOODS_SHARE event and read with !! in toShare, so that event must
     * arrive before a share popup is built.
     */
    var shareProductBean: ShareProductBean? = null

    override fun initObserver() {
        //返回点击事件
        LiveEventBus.get<String>("BACK")
            .observe(this@ShareWebViewActivity) {
                finish()
            }
        //获取分享需要的裂变海报、商品海报、商品小程序码
        LiveEventBus.get<String>("DISTRBUTION_GOODS_SHARE")
            .observe(this@ShareWebViewActivity) {
                Log.e("hm---分享", it)
                // The JSON is parsed with Moshi; a null parse result or a null productSupId throws
                // at the !! before any request is made.
                shareProductBean = MoshiUtils.moshiBuild
                    .adapter<ShareProductBean>(object : TypeToken<ShareProductBean>() {}.type)
                    .fromJson(it.toString())!!
                mViewModel.productDistribution(shareProductBean!!.productSupId!!)
            }

        LiveEventBus.get<String>("TO_WALLET")
            .observe(this@ShareWebViewActivity) {
                startActivity(Intent(this, MyWalletActivity::class.java).putExtras())
            }

        //检查更新
        LiveEventBus.get<String>("UPDATE_VERSION_VUE")
            .observe(this@ShareWebViewActivity) {
                // Re-posts the parsed object under UPDATE_VERSION, so listeners there receive a
                // typed VersionUpdateResp instead of raw JSON.
                val version = MoshiUtils.moshiBuild
                    .adapter<VersionUpdateResp>(object : TypeToken<VersionUpdateResp>() {}.type)
                    .fromJson(it)!!
                LiveEventBus.get<VersionUpdateResp>("UPDATE_VERSION").post(version)
            }

        //登录失效
        LiveEventBus.get<String>("TO_LOGIN")
            .observe(this@ShareWebViewActivity) {
                // The token is removed first, then every activity is cleared, and login is started
                // from the application context because this activity is closing.
                CacheUtil.removeKey("TOKEN")
                removeAllActivity()
                startActivity(Intent(appContext, LoginActivity::class.java))
                finish()
            }

        // The productDistribution response is what triggers the permission request and share
        // popup.
        mViewModel.productDistributioniveDate.observe(this@ShareWebViewActivity) {
            toShare(it)
        }
        // Once the distributor role is opened, the confirm picker shown by the agreement chain is
        // closed.
        mViewModel.openDistributionRoleLiveDate.observe(this@ShareWebViewActivity) {
            mDistributionAgreementConfirmPicker.dismiss()
        }

        //支付
        LiveEventBus.get<String>("TO_PAY")
            .observe(this@ShareWebViewActivity) { data ->
                Log.e("hm---pay", data.toString())

                val orderInfo = GsonUtils.fromJson(data, OrderInfoBean::class.java)

                // Type 0 goes to PayUtils.pay; any other value, including unknown ones, goes to
                // WeChat pay. payInfo is passed in its string form either way.
                when (orderInfo.type) {
                    0 -> {//高信支付
                        PayUtils.pay(orderInfo.payInfo.toString(), this@ShareWebViewActivity)

                    }

                    else -> {//微信支付
                        PayUtils.weChatPay(orderInfo.payInfo.toString(), this@ShareWebViewActivity)

                    }
                }
            }

        LiveEventBus.get<String>("REFRESH_PAYMENT")
            .observe(this@ShareWebViewActivity) {
            }

        LiveEventBus.get<String>("toMyService")
            .observe(this@ShareWebViewActivity) {
                WxCustomerService().toWxCustomerService(this@ShareWebViewActivity)
            }

        LiveEventBus.get<String>("inviteSharer")
            .observe(this@ShareWebViewActivity) {
                inviteShare(it)
            }

    }

    /**
     * vue邀请分享合伙人
     */
    fun inviteShare(data: String){
        // shareShowImg, page and shareTitle are all forced non-null, so a missing field throws
        // instead of sharing.
        val shareData = GsonUtils.fromJson(data, ShareBean::class.java)
        val shareUtil = WxShareUtil()
        // The image loads asynchronously, and the share happens only inside the callback. The
        // bitmap is scaled to 500 by 400, then compressed with a limit of 100L, and the result is
        // sent as the mini program share's image buffer.
        shareUtil.loadImage(this@ShareWebViewActivity, shareData.shareShowImg!!) { drawable ->
            val bitmap = shareUtil.drawableToBitamp(drawable!!)
            val mBitmap = WxShareUtil.scaleTo(bitmap!!, 500, 400)
            //压缩bitmap
            val mBuffer = shareUtil.compressBitmap(mBitmap!!, 100L)
            shareUtil.wxAppletShare(
                this@ShareWebViewActivity, "https://www.share-landing.example/",
                "YOUR_MINI_PROGRAM_ID",
                shareData.page!!,
                shareData.shareTitle!!,
                mBuffer
            )
        }
    }

    fun toShare(resp: ProductDistributionResp) {
        // Asks for camera, read storage and write storage together; the interceptor supplies the
        // rationale text shown to the user.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The popup opens only when every permission was granted; a partial grant only
                    // shows a toast.
                    if (all) {
                        XPopup.Builder(this@ShareWebViewActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                ProductSharingPicker(
                                    this@ShareWebViewActivity,
                                    resp,
                                    shareProductBean!!
                                )
                            )
                            .show()
                    } else {
                        ToastUtils.showShort("请先获取相机权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When a denial is permanent, the system permission settings page is opened
                    // for the denied permissions; otherwise only a toast is shown.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                        XXPermissions.startPermissionActivity(
                            this@ShareWebViewActivity,
                            permissions
                        )
                    } else {
                        ToastUtils.showShort("获取相机限失败")
                    }
                }
            })
    }

    /**
     * 通知网页刷新支付状态
     */
    fun refreshPayment(webView: DWebView) {
        // Calls the page's append handler with REFRESH_PAYMENT and two empty strings; the page's
        // reply is only logged.
        webView.callHandler(
            "append",
            arrayOf<Any>("REFRESH_PAYMENT", "", "")
        ) { data -> Log.e("hm----", data) }
    }

    /**
     * Each call sets the listener, settings and clients again, registers a JsApi object with no
     * namespace and reloads the page. Mixed content is turned off, and the empty client objects
     * replace whatever clients were there before.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        webUrl = getPage("distributionEntry")
        mViewBind.webView.setListener(this, this)
        mViewBind.webView.setMixedContentAllowed(false)
        WebViewUtils.initWebSettings(this, mViewBind.webView)
        mViewBind.webView.webViewClient = object : WebViewClient() {

        }

        mViewBind.webView.webChromeClient = object : WebChromeClient() {

        }

        mViewBind.webView.addJavascriptObject(
            JsApi(),
            null
        )

        mViewBind.webView.loadUrl(webUrl)
        Log.e("hm---webUrl", webUrl)
    }


    @SuppressLint("CheckResult")
    fun initView() {
        // The availability check runs on the IO dispatcher off the main thread. The results switch
        // back to Main because the web view and view state must be touched on the main thread.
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

    override fun loadData() {

    }

    /**
     * These page callbacks are empty, so page start, finish and errors are not handled here.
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
        userAgent: String?,
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }

    /**
     * The web view is resumed before the payment refresh call, so the page hears about payment
     * state each time this activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mViewBind.webView.onResume()
        refreshPayment(mViewBind.webView)
    }

    /**
     * The web view is paused before the superclass, and onDestroy tears it down in the same order.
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
        // Activity results are forwarded so the web view receives the results of activities it
        // started.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // A false return means the web view consumed the back press, such as by going back in its
        // history, so the activity stays open.
        if (!mViewBind.webView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }


}
