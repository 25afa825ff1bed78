/*
 * Drives a store dashboard screen whose menu grid depends on several server responses arriving in
 * any order. On init it parses the cached login and user info from CacheUtil as JSON, and the view
 * model's permission codes, hidden-menu flags, distribution role and online order count come back
 * through LiveData. Each of those four observers stores its result and sets its own readiness
 * flag, and the menu is rebuilt only when all four flags are true. Menu clicks dispatch on the
 * item's type string, mostly to web pages built by getPage, while header buttons open turnover and
 * promotion screens.
 */
package com.cybedor.forget.ui.fragment.storemanagement

import android.Manifest
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.startActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentStoreManagementBinding
import com.cybedor.forget.net.entity.rsp.DistributionRoleResp
import com.cybedor.forget.net.entity.rsp.HideMenusResp
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.MenuBean
import com.cybedor.forget.net.entity.rsp.OnlineOrderCountResp
import com.cybedor.forget.net.entity.rsp.UserInfoResp
import com.cybedor.forget.ui.activity.contentcenter.ContentCenterActivity
import com.cybedor.forget.ui.activity.mlkitscanning.MlkitScanningActivity
import com.cybedor.forget.ui.activity.monthturnover.MonthTurnoverActivity
import com.cybedor.forget.ui.activity.selectingcustomers.SelectingCustomersActivity
import com.cybedor.forget.ui.activity.webview.ShareWebViewActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.utils.CustomItemAnimator
import com.cybedor.forget.utils.getPage
import com.cybedor.forget.utils.permissionutils.PermissionInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoreManagementFragment : BaseDbVmFragment<FragmentStoreManagementBinding, StoreManagementViewModel>() {

    /**
     * userDatas and userInfoN are parsed from the cache in init and then dereferenced with !! in
     * initMenus, addHomeShare and the click handler, so both cached entries must parse to non-null
     * objects before the menu is built or clicked.
     */
    var userDatas: LoginResult? = null
    /**
     * The four access flags are recomputed from permission codes on each permissions emission, and
     * in initMenus a true boss flag on userDatas grants the same entries regardless of them.
     */
    var isCashier = false
    var isOrder = false
    var isCustomer = false
    var isStaff = false
    /**
     * Readiness flags, one per response that initMenus reads; each observer sets its own flag and
     * calls initMenus only if all four are now true, so for example permissions, role and count
     * arriving first do nothing until hideMenus arrives.
     */
    var isPermissions = false
    var isDistributionRole = false
    var isHideMenus = false
    var isOnlineOrderCount = false
    /**
     * Reused for every rebuild; initMenus clears it first so entries never pile up across
     * emissions.
     */
    var menus = arrayListOf<MenuBean>()
    var onlineOrderCountResp: OnlineOrderCountResp? =null
    var hideMenusResp: HideMenusResp? =null
    var distributionRoleResp: DistributionRoleResp? =null
    var userInfoN: UserInfoResp? = null


    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
        mViewBind.vm = mViewModel
        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"),LoginResult::class.java)
        userInfoN = GsonUtils.fromJson(CacheUtil.getString("USER_INFO_N"),UserInfoResp::class.java)
        initView()
        // Clearing three readiness flags stops a rebuild until fresh permissions, role and count
        // responses arrive again, while isHideMenus stays true from the earlier load.
        mViewBind.refreshLayout.setOnRefreshListener {
            isPermissions = false
            isDistributionRole = false
            isOnlineOrderCount = false
            loadData()
            mViewModel.shopOrderList()
            mViewModel.getDistributionRole()
            // The spinner is closed after a fixed 500 ms whether or not the requests have
            // finished.
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                mViewBind.refreshLayout.finishRefresh()
            }
        }
    }

    fun initView() {
        mViewBind.recyclerView.itemAnimator = CustomItemAnimator()
    }

    /**
     * Runs on every resume, so distributionRoleStateLiveData can emit again and, with all four
     * flags already true, rebuild the menu right away.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.receiptsOverview()
        mViewModel.shopOrderList()
        mViewModel.getDistributionRole()
    }

    override fun initClick() {
        // The item at position i is cast to MenuBean and routed by its type; a type not listed
        // below does nothing.
        mViewModel.menuRvConfig.adapter.setOnItemClickListener { adapter, view, i ->
            val d = adapter.data[i]
            when((d as MenuBean).type){
                "store_cashier" -> {
                    startActivity<SelectingCustomersActivity>()

                }
                "home_share" -> {
                    // For a boss the three distribution checks run in order and the first false
                    // one shows its own message and stops; non-bosses skip them. Both branches
                    // need distributionRoleResp to have arrived.
                    if(userDatas!!.boss!!){
                        if(!distributionRoleResp!!.zeJiaState!!){
                            distributionRoleResp!!.zeJiaStateMsg!!.toast()
                            return@setOnItemClickListener
                        }
                        if(!distributionRoleResp!!.isDistribution!!){
                            distributionRoleResp!!.isDistributionMsg!!.toast()
                            return@setOnItemClickListener
                        }
                        if(!distributionRoleResp!!.isStatus!!){
                            distributionRoleResp!!.statusMsg!!.toast()
                            return@setOnItemClickListener
                        }
                        // The protocol status, not isDistribution, is what is passed under the
                        // "isDistribution" extra.
                        startActivity<ShareWebViewActivity>("isDistribution" to distributionRoleResp!!.isProtocolStatus!!)
                    }else{
                        startActivity<ShareWebViewActivity>("isDistribution" to distributionRoleResp!!.isProtocolStatus!!)
                    }
                }
                "scan_code_verification" -> {
                    // The interceptor explains the camera and file access to the user before the
                    // system prompt.
                    XXPermissions.with(requireActivity())
                        .permission(Manifest.permission.CAMERA)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(PermissionInterceptor("forget之家需访问摄像头，访问文件权限，用于扫码核销"))
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                                // isAll is true only when all three permissions were granted, so a
                                // partial grant shows a toast and the scanner is not opened.
                                if (isAll){
                                    startActivity<MlkitScanningActivity>("type" to 1)
                                }else{
                                    ToastUtils.showShort("请先获取相机权限")
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // On a permanent denial the user is sent to the app's permission
                                // settings for the denied permissions.
                                if (doNotAskAgain) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予相机权限")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(requireActivity(), permissions)
                                } else {
                                    ToastUtils.showShort("获取相机限失败")
                                }
                            }
                        })
                }
                "staff_management" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("staffManagement"))
                }
                "customer_management" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("customer"))
                }
                "commodity_management" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("goodsManagement"))
                }
                "sales_management" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("shopOrder"))
                }
                "service_order" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("serviceOrders"))
                }
                "synchronize_orders" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("syncOrder"))
                }
                "order_center" -> {
                    // The order center page gets an extra tabsName=ALL parameter appended to its
                    // URL.
                    startActivity<WebViewActivity>("title" to "company", "url" to getPage("order")+"&tabsName=ALL")
                }
                "content_center" -> {
                    startActivity<ContentCenterActivity>()
                }
                "reserve_list" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("reserveList"))
                }
                "tian_map" -> {
                    startActivity<ShopWebViewActivity>("url" to getPage("tiandituMap"))
                }

            }
        }
        mViewBind.cover.setOnClickListener {
            startActivity<WebViewActivity>("title" to "company", "url" to getPage("serveList"))
        }
        mViewBind.monthTurnover.setOnClickListener {
            // Monthly and today buttons open the same activity and differ only by the today flag.
            startActivity<MonthTurnoverActivity>("today" to false)
        }
        mViewBind.todayCollect.setOnClickListener {
            startActivity<MonthTurnoverActivity>("today" to true)
        }
        mViewBind.brandPromotion.setOnClickListener {
            startActivity<WebViewActivity>("title" to "company", "url" to getPage("brandPushFlow"))
        }
    }

    /**
     * Fires the requests whose results feed the shop header and two of the menu readiness flags.
     */
    override fun loadData() {
        mViewModel.getShopList()
        mViewModel.getAppBrandPromotionCount()
        mViewModel.receiptsOverview()
        mViewModel.permissions()
        mViewModel.hideMenus()
    }

    // Rebuilds the menu once permissions, distribution role, online order count and hidden menus have all arrived
    private fun initMenus() {
        menus.clear()
        // Entries are added in a fixed order, so their position in the grid follows this sequence
        // rather than response order.
        if (isCashier||userDatas!!.boss!!){
            menus.add(MenuBean(R.mipmap.icon_cashier_b, "店铺收银", 0, "","store_cashier"))
        }
        menus.add(MenuBean(R.mipmap.icon_scan_b, "订单核销", 0, "","scan_code_verification"))
        // The online orders tile carries waitVerify as its count, which is why the menu waits for
        // the order count response.
        menus.add(MenuBean(R.mipmap.icon_order_b, "线上订单", onlineOrderCountResp!!.waitVerify, "","service_order"))
        if (isOrder||userDatas!!.boss!!){
            menus.add(MenuBean(R.mipmap.icon_statistics_b, "销售管理", 0, "","sales_management"))
        }
        menus.add(MenuBean(R.mipmap.icon_commodity_b, "商品管理", 0, "goodsManagement","commodity_management"))
        if (isCustomer||userDatas!!.boss!!){
            menus.add(MenuBean(R.mipmap.icon_customer_b, "顾客管理", 0, "customerManagement","customer_management"))
        }
        if (isStaff||userDatas!!.boss!!){
            menus.add(MenuBean(R.mipmap.icon_staff_b, "员工管理", 0, "staffManagement","staff_management"))
        }
        // Only bosses see the share entry: switchDistribution true may add it through
        // addHomeShare, false removes any existing one.
        if (userDatas!!.boss!!){
            if (distributionRoleResp!!.switchDistribution!!) addHomeShare()
            if(!distributionRoleResp!!.switchDistribution!!){
                menus.forEach {
                    if(it.type == "home_share"){
                        menus.remove(it)
                    }
                }
            }
        }
        // The sync orders tile is shown only when shopPointsOrder is false.
        if(!hideMenusResp!!.shopPointsOrder!!){
            menus.add(MenuBean(R.mipmap.icon_synchronize_orders, "同步订单", 0, "","synchronize_orders"))
        }
        menus.add(MenuBean(R.mipmap.icon_order_b, "内容中心", 0, "","content_center"))
        // The adapter receives the rebuilt list as a whole on every call.
        mViewModel.menuRvConfig.setList(menus)
    }

    override fun initObserver() {
        mViewModel.appBrandPromotionCountLiveDate.observe(this) {
            it?.apply {
            }
        }
        mViewModel.receiptsOverviewLiveDate.observe(this) {

        }
        // A null list leaves all four access flags false but still marks permissions as ready, so
        // the menu then shows only the ungated entries unless the user is a boss.
        mViewModel.permissionsLiveDate.observe(this) {
            isStaff = false
            isCustomer = false
            isCashier = false
            isOrder = false
            it?.forEach {
                if (it.code == "forget-distributor_staff_management") {
                    isStaff = true
                }
                if (it.code == "forget-distributor_customer_management") {
                    isCustomer = true
                }
                if (it.code == "forget-distributor_cashier_management") {
                    isCashier = true
                }
                if (it.code == "forget-distributor_order_management") {
                    isOrder = true
                }
            }
            isPermissions = true
            if (isPermissions && isDistributionRole && isOnlineOrderCount && isHideMenus){
                initMenus()
            }
        }
        mViewModel.shopLiveDate.observe(this) {
            // The first image of headImg fills both header views; a null or empty list leaves the
            // current images in place.
            if(it.headImg != null && it.headImg!!.size != 0){
                Glide.with(requireActivity()).load(it.headImg!![0]).into(mViewBind.shopHeader)
                Glide.with(requireActivity()).load(it.headImg!![0]).into(mViewBind.headerIv)
            }
        }
        mViewModel.onlineOrderCountLiveData.observe(this) {
            onlineOrderCountResp = it
            isOnlineOrderCount = true
            if (isPermissions && isDistributionRole && isOnlineOrderCount && isHideMenus){
                initMenus()
            }
        }
        mViewModel.hideMenusLiveData.observe(this) {
            hideMenusResp = it
            isHideMenus = true
            if (isPermissions && isDistributionRole && isOnlineOrderCount && isHideMenus){
                initMenus()
            }
        }
        mViewModel.distributionRoleStateLiveData.observe(this) {
            distributionRoleResp = it
            isDistributionRole = true
            if (isPermissions && isDistributionRole && isOnlineOrderCount && isHideMenus){
                initMenus()
            }
        }
        mViewModel.hasDistributionRoleLiveData.observe(this) {
            // Opens the share page with the role's isDistribution value; a null response or null
            // field throws here.
            startActivity<ShareWebViewActivity>("isDistribution" to it!!.isDistribution!!)
        }
        // An UPDATE_ADDRESS event reloads the shop info so the header reflects the change.
        LiveEventBus.get<Boolean>("UPDATE_ADDRESS").observe(this) {
            Log.e("hm----","通知更新")
            mViewModel.getShopList()
        }

    }

    /**
     * With fgCooperateState other than 2, the share entry is added only if the filter found none,
     * so repeated calls keep one copy; with state 2 it is removed instead. For example, state 1
     * and no entry present adds it, state 2 drops it.
     */
    private fun addHomeShare() {
        val asRes = menus.filter { data ->
            data.type == "home_share"
        }
        if (userInfoN!!.fgCooperateState!=2){
            if(asRes.isEmpty()){
                menus.add(MenuBean(R.mipmap.icon_home_share, "分享购", 0, "home_share","home_share"))
            }
        }else{
            menus.forEach {
               if(it.type == "home_share"){
                   menus.remove(it)
               }
            }
        }
    }
}
