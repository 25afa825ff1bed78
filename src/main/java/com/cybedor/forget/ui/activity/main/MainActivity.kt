/*
 * Hosts five tab fragments behind a bottom navigation bar and swaps them inside one container by
 * hiding the current fragment and adding or showing the next. init reads cached login and user
 * JSON, builds the fragment list, starts OpenCV and the WeChat QR detector, and registers with the
 * WeChat SDK. loadData and onResume fire view-model requests, and initObserver reacts to their
 * LiveData with blocking popups (authentication, rejection, update, agreement, expiry, advert), a
 * redirect to real-name authentication, or mall and order tab visibility. The observers
 * dereference userInfoN, userDatas and updateAppUtils with !!, so they rely on init having set
 * these first.
 */
package com.cybedor.forget.ui.activity.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.lxj.xpopup.XPopup
import com.maning.updatelibrary.InstallUtils
import com.cybedor.forget.R
import com.cybedor.forget.app.App
import com.cybedor.forget.databinding.ActivityMainBinding
import com.cybedor.forget.net.entity.rsp.AuthShopStateResp
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.UserInfoResp
import com.cybedor.forget.net.entity.rsp.VersionResp
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationActivity
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterFragment
import com.cybedor.forget.ui.fragment.mall.MallFragment
import com.cybedor.forget.ui.fragment.me.MeFragment
import com.cybedor.forget.ui.fragment.orderform.OrderFormFragment
import com.cybedor.forget.ui.fragment.storemanagement.StoreManagementFragment
import com.cybedor.forget.utils.NoFastClickUtils
import com.cybedor.forget.utils.UpdateAppUtils
import com.cybedor.forget.utils.VersionUtil
import com.cybedor.forget.widget.AdvertPicker
import com.cybedor.forget.widget.AppUpdatePicker
import com.cybedor.forget.widget.AuthDialog
import com.cybedor.forget.widget.CheckExpiredTimePicker
import com.cybedor.forget.widget.MemberBenefitsDescriptionPicker
import com.cybedor.forget.widget.RejectDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.opencv.OpenCV
import kotlin.system.exitProcess

class MainActivity : BaseDbVmActivity<ActivityMainBinding, MainViewModel>() {

    var userDatas: LoginResult? = null
    var userInfoN: UserInfoResp? = null
    var versionResp: List<VersionResp>? = null
    var versionUpdateResp: VersionUpdateResp? = null
    var authShopStateResp: AuthShopStateResp? = null
    var updateAppUtils: UpdateAppUtils? = null
    private var mMeFragment: MeFragment? = null
    private var apkDownloadPath: String? = null
    private var downloadCallBack: InstallUtils.DownloadCallBack? = null

    //商店管理，活动中心，订单管理，商城, 我的
    private var fragmentList = ArrayList<Fragment>()

    /**
     * Lazy so one picker instance is reused; the isShow check in the release observer only works
     * because it always asks this same instance.
     */
    private val mAppUpdatePicker: AppUpdatePicker by lazy { AppUpdatePicker(this) }
    /**
     * Created once and reused. The observer's dismiss calls in its fallback branches build the
     * dialog if it was never shown. Its callback dismisses it and opens
     * RealNameAuthenticationActivity.
     */
    private val mAuthDialog: AuthDialog by lazy {
        AuthDialog(this).apply {
            setCallBack {
                dismiss()
                startActivity(Intent(this@MainActivity, RealNameAuthenticationActivity::class.java))
            }
        }
    }
    private val mRejectDialog: RejectDialog by lazy {
        RejectDialog(this).apply {
            setCallBack {
                dismiss()
                startActivity(Intent(this@MainActivity, RealNameAuthenticationActivity::class.java))
            }
        }
    }


    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.theme_color)
            .autoDarkModeEnable(true)
            .init()
        mViewBind.vm = mViewModel
        // Both values come from JSON cached under fixed keys. The tab-visibility observer later
        // reads them with !!.
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        userInfoN = GsonUtils.fromJson(CacheUtil.getString("USER_INFO_N"), UserInfoResp::class.java)
        updateAppUtils = UpdateAppUtils(this)

        // List order is the tab index used by initClick and matches the ids list: 0 shop, 1
        // activity, 2 order form, 3 mall, 4 me.
        fragmentList.add(StoreManagementFragment())
        fragmentList.add(ActivityCenterFragment())
        fragmentList.add(OrderFormFragment())
        fragmentList.add(MallFragment())
        // Kept in its own field so the authentication-state observer can push the state straight
        // into this fragment.
        mMeFragment = MeFragment()
        fragmentList.add(mMeFragment!!)

        switchContent(fragmentList[0])
        // Runs after the first tab is shown. It relies on the bottom navigation having laid out
        // its item views so they can be looked up by index.
        clearToast(mViewBind.bottomNav, ids)

        // A null tint list makes the navigation icons keep their own drawable colours instead of
        // the selected/unselected tint.
        mViewBind.bottomNav.itemIconTintList = null

        // OpenCV is initialised before the WeChat QR code detector is set up.
        OpenCV.initAsync(this)
        WeChatQRCodeDetector.init(this)

        //注册回调
        regToWx()

        initView()
    }

    override fun initClick() {
        mViewBind.bottomNav.isItemHorizontalTranslationEnabled = false
        // Returning true marks the tapped item as selected. For example, tapping nav_mall switches
        // to fragmentList[3], the MallFragment.
        mViewBind.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_shop -> {
                    switchContent(fragmentList[0])
                }
                R.id.nav_activity -> {
                    switchContent(fragmentList[1])
                }
                R.id.nav_order_form -> {
                    switchContent(fragmentList[2])
                }
                R.id.nav_mall -> {
                    switchContent(fragmentList[3])
                }
                R.id.nav_me -> {
                    switchContent(fragmentList[4])
                }
            }
            true
        }
    }

    override fun loadData() {
        mViewModel.releasesLatest()
        mViewModel.hideMenus()
        mViewModel.getShopList() // 店铺列表
        mViewModel.getEquityReadState()
        mViewModel.checkExpiredTime()
        mViewModel.getAdStartAdvert()
    }


    /**
     * Shop list and authentication state are refreshed on every return to this screen, so
     * finishing authentication elsewhere updates or dismisses the dialogs.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getShopList() // 店铺列表
        mViewModel.authShopState() // 认证状态
    }


    override fun initObserver() {
        // The latest state is stored and forwarded to MeFragment. A checkState of -2 shows the
        // non-cancellable authentication dialog, and -1 shows the rejection dialog with its
        // reason. Any other value, or a null response, dismisses both.
        mViewModel.authShopStateLiveData.observe(this@MainActivity) {
            this.authShopStateResp = it
            it?.let { resp ->
                mMeFragment?.setAuthShopState(resp)
                when {
                    //去认证
                    resp.checkState == -2 -> {
                        // Back press and outside touch are disabled, so the only way out is the
                        // dialog's callback, which opens the authentication screen.
                        XPopup.Builder(this@MainActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(mAuthDialog)
                            .show()
                    }

                    //驳回
                    resp.checkState == -1 -> {
                        XPopup.Builder(this@MainActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(mRejectDialog)
                            .show()
                        // The reason text is set after show() is called, on the same lazily
                        // created dialog instance.
                        mRejectDialog.setContent(resp.rejectReason!!)
                    }

                    else -> {
                        mAuthDialog.dismiss()
                        mRejectDialog.dismiss()
                    }
                }
            } ?: kotlin.run {
                mAuthDialog.dismiss()
                mRejectDialog.dismiss()
            }
        }


        //门店列表
        mViewModel.shopLiveDate.observe(this) {
            // Only the first shop is checked. When its replenishAddress, lat and lng are all null
            // or empty, the user is sent to real-name authentication.
            if (it != null) {
                val items = it
                if (items.isEmpty()) return@observe

                val first = it[0]
                if (TextUtils.isEmpty(first.replenishAddress) && TextUtils.isEmpty(first.lat) && TextUtils.isEmpty(
                        first.lng
                    )
                ) {
                    startActivity(
                        putExtras(
                            Intent(this, RealNameAuthenticationActivity::class.java),
                        )
                    )
                }
            }
        }


        //版本更新
        mViewModel.releasesLatestLiveData.observe(this) {
            versionResp = it

            // Stops when there are no releases or the installed version code is at least the first
            // entry's code. Installed 12 against latest 13 shows the picker; 13 against 13 does
            // nothing.
            if (it.isEmpty() || VersionUtil.getAppVersionCode(this)!! >= it[0].appVersionCode!!) return@observe
            // Skips the popup while the picker is already on screen, so repeated emissions don't
            // stack dialogs.
            if (mAppUpdatePicker.isShow()) return@observe

            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(mAppUpdatePicker.apply {
                    // Copies the release fields into the VersionUpdateResp shape the picker and
                    // UpdateAppUtils expect: code from appVersionCode, link from appUrl, desc from
                    // remark.
                    setData(it[0].let { r -> VersionUpdateResp(mandatory = r.mandatory, code = r.appVersionCode, link = r.appUrl, version = r.appVersionName, desc = r.remark) })
                    // Confirming closes the picker and hands the picker's stored data to
                    // updateVersion with this activity.
                    setCallBack { dismiss(); updateAppUtils!!.updateVersion(this@MainActivity, datas!!) }
                    setCancelCallBack { }
                })
                .show()
        }

        //获取用户是否阅读过协议
        mViewModel.equityReadStateLiveData.observe(this) {
            // A read state of 0 opens the agreement popup. Null or any other value leaves it
            // closed.
            if (it != null && it == 0){
                initAgreement()
            }
        }

        mViewModel.uptEquityReadStateLiveData.observe(this) {

        }

        mViewModel.hideMenusLiveData.observe(this) { resp ->
            val mmm = mViewBind.bottomNav.menu
            val mall = mmm.findItem(R.id.nav_mall)
            val order = mmm.findItem(R.id.nav_order_form)

            // The mall tab is shown only when fgCooperateState is 1 and tgMall is false. Inside
            // that branch, the order tab is shown only for a boss whose selfOrder flag is false.
            // getUserInfo is requested only on this path.
            if(userInfoN!!.fgCooperateState != null && userInfoN!!.fgCooperateState == 1 && !resp.tgMall!!) { // 商城/订单功能 控制展示与隐藏
                mall.isVisible = true
                mViewBind.navMallContent.visibility = View.VISIBLE

                //boss && 提供了订单中心功能
                if (userDatas!!.boss!! && !resp.selfOrder!!) {
                    //如果是运营商
                    if (userInfoN!!.fgCooperateState != null && userInfoN!!.fgCooperateState == 1){
                        order.isVisible = true
                        mViewBind.navOrderFormContent.visibility = View.VISIBLE
                    }else{
                        order.isVisible = false
                        mViewBind.navOrderFormContent.visibility = View.GONE
                    }
                } else {
                    order.isVisible = false
                    mViewBind.navOrderFormContent.visibility = View.GONE
                }

                mViewModel.getUserInfo()
            }else{
                // This branch hides only the mall tab and leaves the order tab's visibility
                // unchanged.
                mall.isVisible = false
                mViewBind.navMallContent.visibility = View.GONE
            }
        }

        mViewModel.checkExpiredTimeLiveData.observe(this){
            // Shows the expiry popup only when needTips is true and days is non-empty. This popup
            // keeps the default back and outside-touch dismissal.
            if (it.needTips!! && !TextUtils.isEmpty(it.days)){
                XPopup.Builder(this)
                    .asCustom(CheckExpiredTimePicker(this, it).apply {
                        setCallBack { }
                        setCancelCallBack { }
                    })
                    .show()
            }
        }

        mViewModel.adStartAdvertLiveDate.observe(this){
            if (it != null) {
                XPopup.Builder(this).asCustom(AdvertPicker(this, it)).show()
            }
        }

        //UPDATE_VERSION
        LiveEventBus
            .get<VersionUpdateResp>("UPDATE_VERSION")
            .observe(this) {
                // Events posted on the "UPDATE_VERSION" key start an update on the top entry of
                // activityList. They are ignored while an update is already showing or when
                // isFastClick returns false.
                val resp = it
                val name = (activityList[activityList.size - 1] as Activity).localClassName
                if (updateAppUtils!!.isShow || !NoFastClickUtils.isFastClick()) return@observe

                updateAppUtils!!.updateVersion((activityList[activityList.size - 1] as Activity), resp)
            }
    }

    /**
     * Different target: hides the current fragment, then adds the target on first use or shows it
     * afterwards. Same target: no visibility change, but the lifecycle cap is still set and the
     * transaction committed. First call: nothing to hide.
     */
    private fun switchContent(to: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (mCurrent != null) {
            if (mCurrent != to) {
                if (!to.isAdded) {
                    // 先判断是否被add过
                    // 隐藏当前的fragment，add下一个到Activity中
                    transaction.hide(mCurrent!!)
                        .add(R.id.fragment_container_view, to)
                } else {
                    // 隐藏当前的fragment，显示下一个
                    transaction.hide(mCurrent!!).show(to)
                }
                mCurrent = to
            }
        } else {
            mCurrent = to
            if (!to.isAdded) {
                transaction.add(R.id.fragment_container_view, to)
            } else {
                transaction.show(to)
            }
        }
        // Caps the target at RESUMED. commitAllowingStateLoss lets the commit happen even after
        // the activity's state has been saved.
        transaction.setMaxLifecycle(to, Lifecycle.State.RESUMED)
        transaction.commitAllowingStateLoss()
    }

    /**
     * A member property, so it is already null when init calls switchContent even though it is
     * declared below it.
     */
    private var mCurrent: Fragment? = null

    /**
     * Index i must match the i-th menu item view for clearToast to find the right view.
     */
    private var ids = mutableListOf<Int>(
        R.id.nav_shop,  //商店管理
        R.id.nav_activity, //活动中心
        R.id.nav_order_form,    //订单管理
        R.id.nav_mall,  //商城
        R.id.nav_me,    //我的
    )


    /**
     * 清除BottomNavigationView的toast
     */
    @SuppressLint("RestrictedApi")
    private fun clearToast(bottomNavigationView: BottomNavigationView, ids: List<Int>) {
        // Treats the first child of the navigation view as the menu view. For each index it finds
        // the item's view by its id and consumes long clicks, so the label tooltip no longer pops
        // up.
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as ViewGroup
        for (id in 0 until ids.size) {
            val item = bottomNavigationMenuView.getChildAt(id)
            val itemView = item.findViewById<View>(ids[id])
            itemView.setOnLongClickListener {
                true
            }
        }
    }

    private var exitTime: Long = 0

    /**
     * Two back presses within 2000 ms finish the activity and end the process. A first press at
     * 10000 ms and a second at 11500 ms gives 1500, so the app exits. A second press at 12500 ms
     * gives 2500, which shows the toast again and resets the timer.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            exitProcess(0)
        } else {
            toast("再次点击退出应用")
            exitTime = System.currentTimeMillis()
        }
    }

    //注册回调
    private fun regToWx(){
        // Stores the WeChat API object in App.api and registers App.APP_ID. The receiver registers
        // it again whenever WeChat sends its refresh broadcast.
        App.api = WXAPIFactory.createWXAPI(this, App.APP_ID, true);
        // 将该app注册到微信
        App.api!!.registerApp(App.APP_ID);

        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                App.api!!.registerApp(App.APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * The agreement popup can't be closed by back press or outside touch. Confirming reports the
     * read state through uptEquityReadState before dismissing.
     */
    private fun initAgreement(){
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MemberBenefitsDescriptionPicker(this, this)
                .apply {
                    setCallBack {
                        mViewModel.uptEquityReadState()
                        dismiss()
                    }
                })
            .show()
    }

    fun initView(){

    }
}
