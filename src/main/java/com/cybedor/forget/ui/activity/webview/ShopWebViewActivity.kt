/*
 * Hosts a page in an AdvancedWebView and turns messages from that page into native actions. The
 * page reaches the app through a JsApi object and named LiveEventBus events such as pay, share,
 * scan, call, log-in and page-open. The view model's LiveData results come back here as share
 * dialogs. Results go back into the page through callHandler("append", ...). Each bus handler
 * first checks isActivityVisible, which onResume and onPause keep current, so that only the
 * foreground instance acts when several copies of this activity are stacked.
 */
package com.cybedor.forget.ui.activity.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.startActivity
import com.gk.net.utils.MoshiUtils
import com.gk.net.utils.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityShopWebViewBinding
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.OrderInfoBean
import com.cybedor.forget.net.entity.rsp.PageBean
import com.cybedor.forget.net.entity.rsp.ProductDistributionResp
import com.cybedor.forget.net.entity.rsp.ShareBean
import com.cybedor.forget.net.entity.rsp.ShareProductBean
import com.cybedor.forget.net.entity.rsp.ShopResp
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningActivity
import com.cybedor.forget.ui.activity.mywallet.MyWalletActivity
import com.cybedor.forget.ui.activity.orderInfomation.OrderInformationConfirmationActivity
import com.cybedor.forget.utils.PayUtils
import com.cybedor.forget.utils.RefreshPaymentUtils
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.WxCustomerService
import com.cybedor.forget.utils.WxShareUtil
import com.cybedor.forget.utils.getPage
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import com.cybedor.forget.widget.DistributionAgreementConfirmPicker
import com.cybedor.forget.widget.InviteCustomersPicker
import com.cybedor.forget.widget.ProductSharingPicker
import com.cybedor.forget.widget.ShareFinalPicker
import com.cybedor.forget.widget.ShareLivePicker
import com.cybedor.forget.widget.SharePackPicker
import com.squareup.moshi.JsonAdapter
import im.delight.android.webview.AdvancedWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses a white background and dark status-bar text. It also receives the web view's page, error,
 * download and external-link callbacks through AdvancedWebView.Listener.
 */
class ShopWebViewActivity :
    BaseDbVmActivity<ActivityShopWebViewBinding, WebViewViewModel>(
        bgColor = R.color.white.getColor(),
        statusBarDarkFont = true
    ),
    AdvancedWebView.Listener {

    /**
     * Set true in onResume and false in onPause. Every LiveEventBus handler returns early while
     * this is false, because the bus keys are global and every open instance of this activity
     * subscribes to them.
     */
    private var isActivityVisible = false //页面是否可见
    /**
     * Set just before the scanner activity starts, and cleared in the next onResume. The
     * add_delivery and add_points handlers also accept results while this is true, not only while
     * the page is visible.
     */
    private var isScanning = false //本页是否在等扫码结果


    /**
     * Filled from the cached USER_INFO JSON in init. toShareVIP reads its shop uuid and user id
     * with !!, so that flow needs the cache entry to exist.
     */
    var userDatas: LoginResult? = null
    /**
     * Filled from the cached SHOP_INFO JSON in init. The QR code requests read pkId with !!.
     */
    private var shopResp: ShopResp? = null

    /**
     * Read from the "url" intent extra each time initWebView runs.
     */
    private var webUrl = ""//webURl

    var payStatus = "" // 支付状态
    var shareProductBean: ShareProductBean? = null
    /**
     * Chooses which dialog the weChatQrCodeLiveDate observer shows. It is 0 for the VIP pack and 1
     * for the other share flows, and it must be set before the QR request is made.
     */
    var shareType = 0
    /**
     * The share payload from the most recent share event. The QR result observers read it with !!,
     * so the request that fills their LiveData must come after this is assigned.
     */
    var shareData: ShareBean? = null

    // 分销商角色确认页面
    private val mDistributionAgreementConfirmPicker: DistributionAgreementConfirmPicker by lazy {
        // Built once on first access. Agreeing asks the view model to open the distribution role,
        // and the openDistributionRoleLiveDate observer then dismisses this picker. Cancelling
        // closes the whole activity.
        DistributionAgreementConfirmPicker(this).apply {
            setAgreeWithBack {
                mViewModel.openDistributionRole()
            }
            setCancelCallBack {
                // 取消后自动关闭当前页面
                finish()
            }
        }
    }

    /**
     * Order matters here: the view model is bound and the cached user and shop data are loaded
     * before initView starts loading the page.
     */
    @SuppressLint("ResourceAsColor", "MissingPermission")
    override fun init() {

        //沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true) //导航栏图标深色
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()

        //绑定viewModel
        mViewBind.vm = mViewModel
        userDatas =
            GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        shopResp = GsonUtils.fromJson(CacheUtil.getString("SHOP_INFO"), ShopResp::class.java)
        // Runs the network check. The web view itself is only set up if the network is available.
        initView()
    }


    /**
     * The reload button calls this again, so each retry repeats the network check and, on success,
     * re-runs initWebView.
     */
    @SuppressLint("MissingPermission")
    fun initView() {
        //判断网络是否链接
        launch(Dispatchers.IO) {
            // The availability check runs on the IO dispatcher. Both outcomes switch back to Main,
            // because LiveData.value and WebView calls must run on the main thread.
            if (!NetworkUtils.isAvailable()) {
                launch(Dispatchers.Main) {
                    mViewModel.isNetwork.value = false
                }
            } else {
                launch(Dispatchers.Main) {
                    // isNetwork is set before initWebView, so a layout bound to it can switch from
                    // the error view to the web view first.
                    mViewModel.isNetwork.value = true
                    initWebView()
                }
            }
        }
    }


    /**
     * The reload button gives a way to retry after the network check fails, without leaving the
     * page.
     */
    override fun initClick() {
        // 重新加载
        mViewBind.reload.setOnClickListener {
            initView()
        }
    }


    /**
     * Sets up the listener, the settings, the JS bridge object and the URL, then starts loading.
     * It runs only after a successful network check.
     */
    private fun initWebView() {
        webUrl = intent.getStringExtra("url").toString()
        Log.e("hm----", webUrl)
        mViewBind.webView.also { v ->
            v.setListener(this, this)
            // 禁止加载混合内容
            v.setMixedContentAllowed(false)
            WebViewUtils.initWebSettings(this, v)
        }.apply {
            // A plain WebViewClient and WebChromeClient are installed after WebViewUtils has
            // applied its settings, so navigation and chrome events get the default handling.
            webViewClient = object : WebViewClient() {
            }
            webChromeClient = object : WebChromeClient() {
            }
            // Exposes a new JsApi instance to page scripts with a null namespace. Page calls reach
            // native code through it.
            addJavascriptObject(JsApi(), null)
            loadUrl(webUrl)


            Log.e("hm---webUrl", webUrl)
        }
    }

    /**
     * Subscribes to two kinds of source. Global LiveEventBus keys from the page are each gated on
     * isActivityVisible. The view model's LiveData, which this instance owns, is not gated.
     */
    @SuppressLint("NewApi")
    override fun initObserver() {
        //返回上级页面
        LiveEventBus.get<String>("BACK").observe(this) {
            // Without this guard, a BACK event would close every stacked instance of this
            // activity, not just the visible one.
            if(!isActivityVisible )return@observe
            finish()
        }
        //拨打电话
        LiveEventBus.get<String>("CALL_PHONE").observe(this) {
            if(!isActivityVisible )return@observe
            callPhone(it)
        }
        //检查更新
        LiveEventBus.get<String>("UPDATE_VERSION_VUE").observe(this) {
            if(!isActivityVisible )return@observe
            val   update = GsonUtils.fromJson(it, VersionUpdateResp::class.java)
            // Reposts the page's JSON as a typed VersionUpdateResp under a different key, so
            // listeners of UPDATE_VERSION get an object and not a string.
            LiveEventBus.get<VersionUpdateResp>("UPDATE_VERSION").post(update)

        }


        //回到登录页
        LiveEventBus.get<String>("TO_LOGIN").observe(this) {
            if(!isActivityVisible )return@observe
            // The saved token is removed and every activity is closed before the login screen
            // opens, so the user cannot navigate back into a signed-in page.
            CacheUtil.removeKey("TOKEN")
            removeAllActivity()
            // The intent is built from the application context and uses the standard
            // startActivity.
            startActivity(Intent(appContext, LoginActivity::class.java))
            finish()
        }

        //去支付
        LiveEventBus.get<String>("TO_PAY").observe(this) {
            if(!isActivityVisible )return@observe
            Log.e("hm---pay",it.toString())
            // Payment JSON, parsed into OrderInfoBean. Only its type and payInfo are read here.
            val orderBean = GsonUtils.fromJson(it, OrderInfoBean::class.java)

            // 定义支付方式，0,阿里；1，微信
            val payWay = orderBean.type

            // Only type 0 takes the PayUtils.pay path. Any other value goes to the WeChat path,
            // including null and unknown codes. For example, type 1 or type 2 both call weChatPay,
            // and type 0 calls pay.
            if (payWay==null || payWay!=0){
                PayUtils.weChatPay(orderBean.payInfo.toString(), this)
            }else{
                PayUtils.pay(orderBean.payInfo.toString() , this)
            }
        }

        //支付
        LiveEventBus.get<String>("toReportPay").observe(this) {
            // Same routing as TO_PAY: only type 0 goes to PayUtils.pay, and every other value,
            // null included, goes to weChatPay.
            if(!isActivityVisible )return@observe
            Log.e("hm---pay",it.toString())
            val orderBean = GsonUtils.fromJson(it, OrderInfoBean::class.java)

            // 定义支付方式，0,阿里；1，微信
            val payWay = orderBean.type

            if (payWay==null || payWay!=0){
                PayUtils.weChatPay(orderBean.payInfo.toString(), this)
            }else{
                PayUtils.pay(orderBean.payInfo.toString() , this)
            }
        }
        //找人代付 分享到微信会话
        LiveEventBus.get<String>("toOtherPay").observe(this) {
            if(!isActivityVisible )return@observe
            val bean = GsonUtils.fromJson(it, ShareBean::class.java)
            val model = WxShareUtil()
            // Shares a web page link to a WeChat chat. A null path becomes an empty string, and a
            // null title or description falls back to the fixed texts.
            model.shareWebPageToSession(
                this,
                bean.path ?: "",
                bean.shareTitle ?: "我正在购买forget套装商品，请你帮我付个款吧" ,
                bean.description ?: "forget套装商品",
                "https://cdn.shop.example/images/pay_share.png"
            )
        }

        // 页面跳转
        LiveEventBus.get<String>("TO_PAGE").observe(this){
            if(!isActivityVisible )return@observe
            val pageBean = GsonUtils.fromJson(it, PageBean::class.java)
            // A "forget_vue" page name is resolved through getPage and the params string is
            // appended. Any other type is used as a full URL. Both branches open a new instance of
            // this same activity, which is why the visibility guards exist.
            if (pageBean.type.equals("forget_vue")){
                val url = getPage(pageBean.page!!) + pageBean.params
                startActivity<ShopWebViewActivity>(
                    "url" to url,
                )
            } else {
                // page is read with !!, so a payload without a page throws here.
                val url = pageBean.page!!
                startActivity<ShopWebViewActivity>(
                    "url" to url,
                )
            }

        }

        //刷新支付状态，此处不做处理
        LiveEventBus.get<String>("REFRESH_PAYMENT").observe(this) {
        }
        LiveEventBus.get<String>("payStatus").observe(this) {
            if(!isActivityVisible )return@observe
            // The status string from the event is passed with the web view to RefreshPaymentUtils,
            // which updates the page.
            val webView = mViewBind.webView
            RefreshPaymentUtils.refreshPaymentStatus(webView, it)
        }
        //商品分享
        LiveEventBus.get<String>("DISTRBUTION_GOODS_SHARE").observe(this) {
            if(!isActivityVisible )return@observe
            Log.e("hm---分享", it)
            val adapter: JsonAdapter<ShareProductBean> =
                MoshiUtils.moshiBuild.adapter(object : TypeToken<ShareProductBean>() {}.type)
            // Parsed with Moshi, unlike the other handlers, which use Gson. The bean is kept in a
            // field because toShare needs it after the view model replies.
            shareProductBean = adapter.fromJson(it.toString())!!
            // The reply arrives on productDistributioniveDate, whose observer calls toShare.
            mViewModel.productDistribution(shareProductBean!!.productSupId!!)
        }


        //我的钱包
        LiveEventBus.get<String>("TO_WALLET").observe(this) {
            if(!isActivityVisible )return@observe
            startActivity<MyWalletActivity>()
        }

        // Vue 触发 结算
        // 触发Android 原生结算页面
        LiveEventBus.get<String>("TO_ORDER_SETTLEMENT_PAGE").observe(this) {
            if(!isActivityVisible )return@observe
            //orderInfo是参数名 下级页面用
            startActivity<OrderInformationConfirmationActivity>(
                "orderInfo" to it
            )
        }

        //联系客服 启动微信客服
        LiveEventBus.get<String>("toMyService").observe(this) {
            if(!isActivityVisible )return@observe
          WxCustomerService().toWxCustomerService(this)
        }

        //H5的商品扫码出库
        LiveEventBus.get<String>("delivery").observe(this) {
            if(!isActivityVisible )return@observe
            // The camera and both storage permissions must all be granted before scanning. A
            // partial grant only shows a toast.
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于商品扫码出库"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only some of the requested permissions were granted,
                        // so the scan is refused.
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        // The flag is set before the scanner opens, so its add_delivery result can
                        // still pass the guard while this page is not visible.
                        isScanning = true
                        // Scanner mode 3, with the raw page payload under "goods". The scanned
                        // item comes back through the add_delivery event.
                        startActivity<MlkitScanningActivity>(
                            "type" to 3, "goods" to it
                        )
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never means the permission was permanently denied. The dialog can no
                        // longer be shown, so the app settings page opens instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }

        //返回一个商品，追加到H5页面
        LiveEventBus.get<GoodsBean>("add_delivery").observe(this) { Goods ->
            if(!isActivityVisible && !isScanning)return@observe
            // The guard passes when the page is visible or a scan is pending. The scanned item is
            // sent to the page's append handler under the delivery_goods tag as JSON, and the
            // page's reply is only logged.
            mViewBind.webView.callHandler("append", arrayOf("delivery_goods", "", GsonUtils.toJson(Goods))) { data: String -> Log.e("hm----", data) }

        }

        //读取券码，去兑换积分
        LiveEventBus.get<String>("give_points").observe(this) {
            if(!isActivityVisible )return@observe
            // The same permission flow as delivery, but it opens scanner mode 4 with the payload
            // under "pointsGoods". Results come back on add_points.
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于扫码积分"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        isScanning = true
                        startActivity<MlkitScanningActivity>(
                            "type" to 4, "pointsGoods" to it
                        )
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }

        //返回这些数据
        LiveEventBus.get<List<*>>("add_points").observe(this){ data->
            if(!isActivityVisible && !isScanning)return@observe
            // Points results use the same append handler with the give_points tag. The whole list
            // is serialized to JSON.
            mViewBind.webView.callHandler("append", arrayOf("give_points", "", GsonUtils.toJson(data))) { jsstr: String -> Log.e("hm----", jsstr)
                Log.e("hm----mm", GsonUtils.toJson(data)) }
        }

        //您还不是高级会员，不能享受积分
        LiveEventBus.get<String>("notPointsPermission").observe(this) {
            if(!isActivityVisible )return@observe
            // 先显示邀请普通用户弹窗
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(InviteCustomersPicker(this).apply {
                    // Confirming starts the VIP mini-program share and closes the invitation
                    // dialog. Cancelling only closes it.
                    setCallBack {
                        toShareVIP()
                        dismiss()
                    }
                    setCancelCallBack {
                        dismiss()
                    }
                }).show()
        }

        // 分享VIP礼包 生成图片之后，再去调用微信侧的生成二维码
        LiveEventBus.get<String>("vipPackShare").observe(this) {
            if(!isActivityVisible )return@observe
            // 权限确认
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }

                        // A shareType of 0 makes the weChatQrCodeLiveDate observer show
                        // SharePackPicker.
                        shareType = 0
                        shareData = GsonUtils.fromJson(it, ShareBean::class.java)

                        // shopResp and its pkId, and the payload's page, are all read with !!. A
                        // missing cached shop or page throws before any request is made.
                        mViewModel.weChatQrCode("sid",shopResp!!.pkId!!,shareData!!.page!!)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }

        // 分享解决方案 生成图片之后，再去调用微信侧的生成二维码
        LiveEventBus.get<String>("finalActivityShare").observe(this) {
            if(!isActivityVisible )return@observe
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        // The same QR request as the VIP pack, but a shareType of 1 makes its
                        // result open ShareFinalPicker in mode 0.
                        shareType = 1

                        shareData = GsonUtils.fromJson(it, ShareBean::class.java)
                        mViewModel.weChatQrCode("sid",shopResp!!.pkId!!,shareData!!.page!!)

                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }
        // 分享迎客提升digital收入解决方案 生成图片之后，再去调用微信侧的生成二维码
        LiveEventBus.get<String>("FinalActivityDetailShare").observe(this) {
            if(!isActivityVisible )return@observe
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        // This flow's result arrives on final2025QrCodeLiveDate, whose observer
                        // ignores shareType. The value set here only matters to any later
                        // weChatQrCodeLiveDate result.
                        shareType = 1
                        shareData = GsonUtils.fromJson(it, ShareBean::class.java)
                        // Also needs schemeId in the payload. The QR result opens ShareFinalPicker
                        // in mode 1.
                        mViewModel.getFinal2025QrCode(shopResp!!.pkId!!,shareData!!.schemeId!!,shareData!!.page!!)
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }

        //直播分享
        LiveEventBus.get<String>("liveShare").observe(this) {
            if(!isActivityVisible )return@observe
            XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            ToastUtils.showShort("请先获取相机权限")
                            return
                        }
                        shareType = 1

                        shareData = GsonUtils.fromJson(it, ShareBean::class.java)
                        // Needs only the live room id. The result opens ShareLivePicker through
                        // weChatLiveQrCodeLiveDate.
                        mViewModel.weChatLiveQrCode(shareData!!.shareLiveRoomId!!)

                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取相机限失败")
                        }
                    }
                })
        }

        //分享商品二维码
        mViewModel.productDistributioniveDate.observe(this) {
            // Second step of the product share: the response from productDistribution is shown
            // together with the stored shareProductBean.
            toShare(it)
        }

        //会员礼包分享 弹窗显示 生成二维码
        mViewModel.weChatQrCodeLiveDate.observe(this) {
            // shareType is 0 only after vipPackShare, and 1 after finalActivityShare.
            if(shareType==0){
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(SharePackPicker(this,shareData!!, it))
                    .show()
            }else{
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ShareFinalPicker(this,shareData!!, it,0))
                    .show()
            }


        }

        //迎客提升digital收入分享 弹窗显示 生成二维码
        mViewModel.final2025QrCodeLiveDate.observe(this){
            // Only filled by getFinal2025QrCode, so it always uses ShareFinalPicker mode 1.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ShareFinalPicker(this,shareData!!, it,1))
                .show()
        }


        // 开通分销商角色
        mViewModel.openDistributionRoleLiveDate.observe(this) {
            // Closes the agreement picker once the role-opening request reports back.
            mDistributionAgreementConfirmPicker.dismiss()
        }
        // 直播分享
        mViewModel.weChatLiveQrCodeLiveDate.observe(this) {
            // Uses the shareData stored by the liveShare handler, so that handler must have run
            // before this result arrives.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ShareLivePicker(this,shareData!!, it))
                .show()

        }

    }

    /**
     * 会员礼包分享
     *
     * 微信小程序分享
     */
    fun toShareVIP(){
        // Loads the share image asynchronously. All steps below run in the load callback and use
        // !!, so a failed load or conversion throws there.
        val wxShareUtil = WxShareUtil()
        wxShareUtil.loadImage(this,"https://cdn.shop.example/images/vip_share.jpg") { drawable ->
            val bitMap = wxShareUtil.drawableToBitamp(drawable!!)
            // Scaled to 500 by 400 and compressed at quality 100, giving the thumbnail bytes the
            // mini-program share carries.
            val scaledBitMap = WxShareUtil.scaleTo(bitMap!!, 500, 400)
            val bytes = wxShareUtil.compressBitmap(scaledBitMap!!, 100)
            // The mini-program path carries the shop uuid, the user id and the APP_MEMBER source
            // value as query parameters, for example "...joinMember?sid=S&uid=U&source=V".
            // userDatas must not be null.
            wxShareUtil.wxAppletShare(
                this,
                "https://www.shop.example/",
                "YOUR_MINI_PROGRAM_ID",
                "pages/member/joinMember/joinMember" + "?sid=" + userDatas!!.yfShopUuid + "&uid=" + userDatas!!.userId + "&source=" +  WxShareUtil.ShareSource.APP_MEMBER.value,
                "邀请加入会员",
                bytes
            )
        }
    }




    /**
     * 商品分享
     */
    fun toShare(resp: ProductDistributionResp) {
        // The permission check happens here, after the view model reply and not before the
        // request. shareProductBean must still hold the bean stored by the DISTRBUTION_GOODS_SHARE
        // handler.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于保存二维码分享图"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showShort("请先获取相机权限")
                        return
                    }
                    // Both dialog dismiss paths are turned off, so the picker closes only through
                    // its own controls.
                    XPopup.Builder(this@ShopWebViewActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(ProductSharingPicker(this@ShopWebViewActivity, resp , shareProductBean!!))
                        .show()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                    } else {
                        ToastUtils.showShort("获取相机限失败")
                    }
                }
            })


    }

    /**
     * Becoming visible re-enables the bus handlers and clears any pending scan. The page is then
     * asked to refresh its payment state and its shopping cart, since other screens may have
     * changed them.
     */
    override fun onResume() {
        super.onResume()
        isActivityVisible=true
        isScanning=false
        mViewBind.webView.onResume()
        val webView = mViewBind.webView
        RefreshPaymentUtils.refreshPayment(webView )

        // An empty payload with the refresh_shopping_cart tag asks the page to reload its cart.
        // The reply is only logged.
        mViewBind.webView.callHandler("append", arrayOf("refresh_shopping_cart", "", "")) { data: String ->
            Log.e("hm----", data)
        }
    }

    override fun onPause() {
        // The flag is cleared before the web view pauses, so bus events that arrive while another
        // screen is in front are ignored.
        isActivityVisible=false
        mViewBind.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        mViewBind.webView.onDestroy()
        super.onDestroy()

    }

    @SuppressLint("ResourceType", "MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The result is passed to the web view as well, so it can finish any request it started
        // with startActivityForResult.
        super.onActivityResult(requestCode, resultCode, intent)
        mViewBind.webView.onActivityResult(requestCode, resultCode, intent)
    }

    @RequiresApi(Build.VERSION_CODES.ECLAIR)
    override fun onBackPressed() {
        // When the web view's onBackPressed returns false, the press is consumed and the activity
        // stays open. Only true falls through to the default back handling, which finishes it.
        return if (!mViewBind.webView.onBackPressed()) { return }
        else { super.onBackPressed() }
    }

    /**
     * No separate data load; the page content comes entirely from the web view.
     */
    override fun loadData() {}

    /**
     * The AdvancedWebView.Listener callbacks have empty bodies, so page start, finish, error,
     * download and external-link events have no native handling.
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
    ) { }

    override fun onExternalPageRequest(url: String?) {}

    /**
     * Asks for CALL_PHONE. ACTION_CALL starts the call directly with no dialer screen, so the
     * permission is needed.
     */
    private fun callPhone(phone: String) {
        XXPermissions.with(this)
            .permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showShort("请先获取通话权限")
                        return
                    }
                    // The number is put into a tel: URI exactly as the page sent it.
                    val intent =
                        Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                    startActivity(intent)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予通话权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@ShopWebViewActivity, permissions)
                    } else {
                        ToastUtils.showShort("获取通话权限失败")
                    }
                }
            })
    }


}
