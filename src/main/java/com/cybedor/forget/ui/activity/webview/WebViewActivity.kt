/*
 * Hosts a web page in an AdvancedWebView and serves as its native side. After a network check, the
 * page is loaded with a JavaScript object exposed to it. Native code then talks back through
 * callHandler("append", [key, "", value]): the login token a second after loading, refresh signals
 * on resume, and a back signal instead of finishing. Named LiveEventBus events, observed in
 * initObserver, drive the native actions: opening screens, requesting permissions, paying,
 * sharing, dialing and logging out. Login data cached through CacheUtil supplies the token and the
 * shop id used when sharing.
 */
package com.cybedor.forget.ui.activity.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldavex.base.app.getAppContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.get
import com.teldavex.base.utils.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityWebViewBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.OrderInfoBean
import com.cybedor.forget.net.entity.rsp.PayInfoBean
import com.cybedor.forget.net.entity.rsp.ServiceShareBean
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.mywallet.MyWalletActivity
import com.cybedor.forget.ui.activity.setting.EditShippingAddressActivity
import com.cybedor.forget.ui.activity.tobepaid.ToBePaidActivity
import com.cybedor.forget.ui.activity.writeoff.WriteOffActivity
import com.cybedor.forget.utils.PayUtils
import com.cybedor.forget.utils.RefreshPaymentUtils
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.WxCustomerService
import com.cybedor.forget.utils.WxShareUtil
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.cybedor.forget.widget.SharePicker
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import im.delight.android.webview.AdvancedWebView

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements AdvancedWebView.Listener so the view reports page events here; every one of those
 * callbacks is left empty.
 */
class WebViewActivity : BaseDbVmActivity<ActivityWebViewBinding, WebViewViewModel>(
    statusBarColor = getColor(R.color.white),
    statusBarDarkFont = true
),
    AdvancedWebView.Listener {

    /**
     * Parsed in init from the cached USER_INFO JSON; toShare reads yfShopUuid from it with !!, so
     * sharing expects it to be present.
     */
    var userDatas: LoginResult? = null
    /**
     * Set from the "url" intent extra on each initWebView call, defaulting to empty.
     */
    private var webUrl = ""
    var statusDatas = arrayListOf<String>()
    /**
     * Holds the pending delayed token push, so a repeated initWebView or onDestroy can cancel it
     * before it runs.
     */
    private var tokenJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The title extra, defaulting to "Title", is applied before super.onCreate runs.
        val title = intent.get("title", "Title")!!
        setTitle(title)
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: userDatas is read from cache before initView can load the page and start the
     * flows that use it.
     */
    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
        mViewBind.vm = mViewModel
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        initView()
    }

    fun initView() {
        // The availability check runs on IO, and each result is written on Main because
        // LiveData.value may only be set on the main thread. With no network, only the flag is
        // cleared and nothing loads; the reload button runs this again.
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

    /**
     * Each call repeats the whole setup (listener, settings, clients, bridge object, load), so a
     * reload from initClick rebuilds the page from scratch.
     */
    internal fun initWebView() {
        mViewBind.webView.setListener(this, this)
        // With mixed content off, an HTTPS page cannot pull in plain-HTTP subresources.
        mViewBind.webView.setMixedContentAllowed(false)
        WebViewUtils.initWebSettings(this, mViewBind.webView)
        // Both clients are plain instances with no overrides; page events reach this class only
        // through the Listener callbacks.
        mViewBind.webView.webViewClient = object : WebViewClient() {
        }
        mViewBind.webView.webChromeClient = object : WebChromeClient() {
        }
        webUrl = intent.get("url", "")!!
        // 供h5端调用的对象
        mViewBind.webView.addJavascriptObject(JsApi(), null)
        mViewBind.webView.loadUrl(webUrl)
        Log.e("hm---webUrl", webUrl)
        // 延迟一秒后把登录 token 传给网页
        tokenJob?.cancel()
        // Cancelling first means only the latest load gets a token push. The token is read before
        // the one-second delay, so a token changed during that second is not the one sent. The
        // page's reply is only logged.
        tokenJob = GlobalScope.launch(Dispatchers.Main) {
            val token = CacheUtil.getString("TOKEN")
            delay(1000)
            mViewBind.webView.callHandler(
                "append",
                arrayOf("token", "", token.toString())
            ) { data ->
                Log.e("hm----", data)
            }
        }
    }

    /**
     * Reload reruns the network check, so the page loads only once the network is back.
     */
    override fun initClick() {
        mViewBind.reload.setOnClickListener {
            initView()
        }
    }

    /**
     * On every return to this screen, the page is told to refresh payment, address and order list.
     * This covers coming back from screens opened below, such as EditShippingAddressActivity or
     * ToBePaidActivity.
     */
    override fun onResume() {
        super.onResume()
        // Resumes the web view's timers and JavaScript paused in onPause.
        mViewBind.webView.onResume()
        RefreshPaymentUtils.refreshPayment(mViewBind.webView)
        mViewBind.webView.callHandler(
            "append",
            arrayOf("refresh_address", "", "")
        ) { data ->
            Log.e("hm----", data)
        }
        mViewBind.webView.callHandler(
            "append",
            arrayOf("refresh_order_list", "", "")
        ) { data ->
            Log.e("hm----", data)
        }
    }

    override fun initObserver() {
        // Only the exact value "black" switches to light status-bar icons; any other string
        // restores dark ones.
        LiveEventBus.get<String>("CHANGE_STATUS_BAR").observe(this) { event ->
            if (event == "black")
                changeStatusToBlank()
            else ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init()
        }
        // BACK is how the page closes this screen, since onBackPressed never finishes on its own.
        LiveEventBus.get<String>("BACK").observe(this) {
            finish()
        }
        LiveEventBus.get<String>("ADD_ADDRESS").observe(this) {
            startActivity<EditShippingAddressActivity>()
        }
        LiveEventBus.get<String>("TO_WALLET").observe(this) {
            startActivity<MyWalletActivity>()
        }
        // Camera and both storage permissions are requested together. The scanner opens only when
        // all are granted; a partial grant shows a toast and stops.
        LiveEventBus.get<String>("WRITE_OFF").observe(this) {
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于扫码核销"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        startActivity<WriteOffActivity>()
                    }

                    // never is true when the denial is permanent, and then only the system
                    // settings page can grant it.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@WebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }
        // The payload is OrderInfoBean JSON. Type 0 goes to PayUtils.pay, and any other type goes
        // to PayUtils.weChatPay; for example {"type":1,...} takes the second path. payInfo is
        // passed on as its string form.
        LiveEventBus.get<String>("TO_PAY").observe(this) {
            Log.e("hm---pay", it.toString())
            val result: OrderInfoBean = GsonUtils.fromJson(it, OrderInfoBean::class.java)
            if (result.type == 0) {
                PayUtils.pay(result.payInfo.toString(), this)
            } else {
                PayUtils.weChatPay(result.payInfo.toString(), this)
            }
        }
        // Forwards the native signal to the page as a write_off_record message with empty values.
        LiveEventBus.get<Boolean>("WRITE_OFF_RECORD").observe(this) {
            mViewBind.webView.callHandler(
                "append",
                arrayOf("write_off_record", "", "")
            ) { data ->
                Log.e("hm----", data)
            }
        }
        // Same all-or-nothing permission gate as WRITE_OFF. When granted, the view model fetches
        // the code image, and the result arrives in wxaCodeUnLimitLiveDate below.
        LiveEventBus.get<String>("SHARE").observe(this) {
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        mViewModel.getWxaCodeUnLimit()
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@WebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }
        // The popup ignores back presses and outside touches, so only the SharePicker callback
        // closes it.
        mViewModel.wxaCodeUnLimitLiveDate.observe(this) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(SharePicker(this, it).apply {
                    this.setCallBack {
                        dismiss()
                    }
                })
                .show()
        }
        // The event payload is the phone number itself.
        LiveEventBus.get<String>("CALL_PHONE").observe(this) {
            callPhone(it)
        }
        // Turns the page's JSON into VersionUpdateResp and reposts it under UPDATE_VERSION for
        // whichever observer handles updates.
        LiveEventBus.get<String>("UPDATE_VERSION_VUE").observe(this) {
            val version = GsonUtils.fromJson(it, VersionUpdateResp::class.java)
            LiveEventBus.get<VersionUpdateResp>("UPDATE_VERSION").post(version)
        }

        // The token is removed before the activity stack is cleared, so nothing relaunched can
        // reuse it. Login is started from the application context because every activity,
        // including this one, is being closed.
        LiveEventBus.get<String>("TO_LOGIN").observe(this) {
            CacheUtil.removeKey("TOKEN")
            removeAllActivity()
            startActivity(Intent(getAppContext(), LoginActivity::class.java))
            finish()
        }
        LiveEventBus.get<String>("SERVE_SHARE").observe(this){
            val data =  GsonUtils.fromJson(it, ServiceShareBean::class.java)
            toShare(data)
        }
        LiveEventBus.get<String>("REFRESH_PAYMENT").observe(this) {
            RefreshPaymentUtils.refreshPayment(mViewBind.webView)
        }
        // Empty values and the literal "undefined" are skipped; the latter is the text a missing
        // JavaScript value turns into once stringified.
        LiveEventBus.get<String>("toOrderDetail").observe(this) {
            if (!TextUtils.isEmpty(it) && it != "undefined") {
                startActivity<ToBePaidActivity>("mainOrderId" to it)
            }
        }
        LiveEventBus.get<String>("toMyService").observe(this) {
            WxCustomerService().toWxCustomerService(this)
        }
    }

    /**
     * Loads sharePic asynchronously, then in the callback converts the drawable to a bitmap,
     * scales it with 500 and 400, and compresses it into thumbnail bytes. It then shares a
     * mini-program page whose path carries the shop uuid, the service id (productSpuId) and the
     * APP_SERVE source value.
     */
    fun toShare(data: ServiceShareBean) {
        val wxShareUtil = WxShareUtil()
        wxShareUtil.loadImage(this, data.sharePic){drawalbe ->
            val imgBitmap = wxShareUtil.drawableToBitamp(drawalbe!!)
            val scaleBitmap = WxShareUtil.scaleTo(imgBitmap!!, 500, 400)
            val thumbData = wxShareUtil.compressBitmap(scaleBitmap!!, 100)
            wxShareUtil.wxAppletShare(this, "https://www.shop.example/", "YOUR_MINI_PROGRAM_ORIGIN_ID",
                "/pages/serve/serveDetails/serveDetails?shopUuid=${userDatas!!.yfShopUuid}&serveId=${data.productSpuId}&source=${WxShareUtil.ShareSource.APP_SERVE.value}",
                data.name.toString(), thumbData)
        }
    }

    /**
     * The order JSON is encoded, prefixed with "payinfo=", and encoded again, so the whole pair
     * survives as one query value. For example {"a":1} becomes %7B%22a%22%3A1%7D, then
     * payinfo%3D%257B%2522a%2522%253A1%257D.
     */
    @Throws(UnsupportedEncodingException::class)
    fun pay(json: String) {
        val encodePayInfo =
            URLEncoder.encode("payinfo=" + URLEncoder.encode(json, "UTF-8"), "UTF-8")
        val page: String =
            "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail&" +
                    "thirdPartSchema=" + URLEncoder.encode(
                "sgcesample://sgcedemo/",
                "UTF-8"
            ) + "&query=" + encodePayInfo
        Log.e("hm---url", page)
        // The alipays scheme URI is opened with ACTION_VIEW, leaving it to whichever installed app
        // handles that scheme.
        val uri = Uri.parse(page)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }


    /**
     * Parses PayInfoBean and joins its fields into the query of the orderDetail page path, then
     * asks the WeChat SDK to launch the release build of the mini program at that path.
     */
    private fun weChatPay(payInfo: String) {
        val result: PayInfoBean = GsonUtils.fromJson(payInfo, PayInfoBean::class.java)
        val path = "pages/orderDetail/orderDetail" +
                "?cusid=" + result.cusid + "&appid=" + result.appid + "&orgid=" + result.orgid +
                "&version=" + result.version + "&trxamt=" + result.trxamt + "&reqsn=" + result.reqsn +
                "&notify_url=" + result.notify_url + "&body=" + result.body + "&remark=" + result.remark +
                "&validtime=" + result.validtime + "&limit_pay=" + result.limit_pay + "&randomstr=" + result.randomstr +
                "&paytype=" + result.paytype + "&sign=" + result.sign + "&signtype=" + result.signtype +
                "&innerappid=" + result.innerappid
        val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path //拉起小程序页面的可带参路径
        req.miniprogramType =
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req)
        Log.e("hm---path", path)

    }

    /**
     * Light status-bar font, for pages whose top area is dark.
     */
    private fun changeStatusToBlank() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * The web view is paused before super.onPause, mirroring onResume, where it resumes after
     * super.
     */
    override fun onPause() {
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The token job is cancelled before the view is destroyed, so its delayed callHandler
        // cannot reach a destroyed web view.
        tokenJob?.cancel()
        mViewBind.webView.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards results to AdvancedWebView so it can complete requests it started, such as file
        // chooser uploads.
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Back does not call super; the page receives to_back and decides. The screen then closes only
     * through the BACK event.
     */
    override fun onBackPressed() {
        mViewBind.webView.callHandler(
            "append",
            arrayOf("to_back", "", "")
        ) { data ->
            Log.e("hm----", data)
        }
    }

    override fun loadData() {
    }

    /**
     * Empty Listener callback; page start is not acted on.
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

    /**
     * ACTION_CALL dials without user confirmation and needs CALL_PHONE, so the intent is built
     * only after that permission is fully granted; the number is appended unchanged after "tel:".
     */
    private fun callPhone(phone: String) {
        XXPermissions.with(this)
            .permission(Permission.CALL_PHONE)
            .interceptor(PermissionInterceptor("forget之家需访问拨打电话权限，用于拨打客服电话"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showShort("请先获取通话权限")
                        return
                    }
                    val intent = Intent(Intent.ACTION_CALL)
                    val data: Uri = Uri.parse("tel:$phone")
                    intent.data = data
                    startActivity(intent)
                }

                // A permanent denial sends the user to the system settings page; any other denial
                // only shows a toast.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予通话权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@WebViewActivity, permissions)
                    } else {
                        ToastUtils.showShort("获取通话权限失败")
                    }
                }
            })
    }


}
