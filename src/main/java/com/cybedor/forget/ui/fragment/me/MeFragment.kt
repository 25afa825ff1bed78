/*
 * Shows the user's profile screen: the cached login result, the avatar, a one-image banner, and
 * entries that open the wallet, store, settings, user-info, customer-service and order web pages.
 * init binds the view model and builds the banner once, while onResume re-reads the cached user
 * and asks the view model for the shop auth state and the order count. The auth-state observer
 * stores each non-null response in shopState and derives its status fields. The attestation click
 * reads shopState, so it does nothing until the first response arrives.
 */
package com.cybedor.forget.ui.fragment.me

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentMeBinding
import com.cybedor.forget.net.entity.rsp.AuthShopStateResp
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.ui.activity.authentication.RealNameAuthenticationInformationActivity
import com.cybedor.forget.ui.activity.mywallet.MyWalletActivity
import com.cybedor.forget.ui.activity.personalstores.PersonalStoresActivity
import com.cybedor.forget.ui.activity.setting.SettingActivity
import com.cybedor.forget.ui.activity.userinfo.UserInfoActivity
import com.cybedor.forget.ui.activity.webview.ShopWebViewActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.adapter.ImageAdapter
import com.cybedor.forget.utils.getPage
import com.cybedor.forget.utils.WxCustomerService

class MeFragment : BaseDbVmFragment<FragmentMeBinding, MeViewModel>() {

    /**
     * Written only by the auth-state observer and read by the attestation click handler.
     */
    var shopState: AuthShopStateResp? = null

    override fun init() {
        // Gives the layout's binding expressions access to the view model's LiveData fields.
        mViewBind.vm = mViewModel
        // Uses light status-bar text and dark navigation icons, and lets content draw under the
        // system bars.
        ImmersionBar.with(this@MeFragment)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the profile, auth state and order count are refreshed each time
        // the screen comes back to the foreground.
        initUserInfo()
        mViewModel.authShopState()
        mViewModel.ordersCount()
    }
    /**
     * Parses the LoginResult JSON stored under "USER_INFO" into userDatas and copies its boss flag
     * into isBoss. It then loads the avatar into headerIv, and Glide falls back to the default
     * header image if the load fails.
     */
    private fun initUserInfo(){
        // 用户信息
        mViewModel.userDatas.value =
            GsonUtils.fromJson(
                CacheUtil.getString(
                    "USER_INFO"
                ), LoginResult::class.java
            )
        // This step requires a cached login result; if fromJson yields null, the !! throws.
        mViewModel.isBoss.value = mViewModel.userDatas.value!!.boss
        Glide.with(requireActivity())
            .load(mViewModel.userDatas.value!!.avatar.toString())
            .error(R.mipmap.defult_header_icon)
            .into(mViewBind.headerIv)
    }
    private fun initView() {
        // The list holds a single local drawable id, so the banner has one page.
        val dataList: MutableList<Int> = ArrayList()
        dataList.add(R.mipmap.banner_v1)
        val version = mViewBind
        version.banner.setAdapter(ImageAdapter(dataList, activity))
        // Ties the banner to this fragment's lifecycle.
        version.banner.addBannerLifecycleObserver(this@MeFragment)
        version.banner.setBannerGalleryEffect(5, 5, 10)
        // A tap on any banner position opens the membershipBenefits page in ShopWebViewActivity.
        version.banner.setOnBannerListener { _, _ ->
            val url = getPage("membershipBenefits")
            activity?.let { it.startActivity(Intent(it, ShopWebViewActivity::class.java).putExtras("url" to url)) }
        }
    }

    override fun initClick() {
        mViewBind.attestation.setOnClickListener {
            // A null shopState makes the click return early. A checkState of 1 opens the real-name
            // info screen, and every other state, for example -1, shows the waiting toast.
            when (shopState?.checkState ?: return@setOnClickListener) {
                (1) -> {
                    activity?.let { it.startActivity(Intent(it, RealNameAuthenticationInformationActivity::class.java).putExtras()) }
                }
                else -> {
                    "审核中请等待...".toast()
                }
            }
        }
        mViewBind.myWallet.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, MyWalletActivity::class.java).putExtras()) }
        }
        mViewBind.shopRl.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, PersonalStoresActivity::class.java).putExtras()) }
        }
        mViewBind.shopContent.setOnClickListener {

        }
        mViewBind.setting.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, SettingActivity::class.java).putExtras()) }
        }
        mViewBind.customerService.setOnClickListener {
            // Opens customer service through WxCustomerService using the host activity.
            WxCustomerService().toWxCustomerService(requireActivity())
        }
        mViewBind.userInfo.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, UserInfoActivity::class.java).putExtras()) }
        }
        mViewBind.waitRl.setOnClickListener {
            // All four order entries open the same "order" page and differ only in tabsName.
            // Appending with "&" presumes the string from getPage("order") already carries a
            // query.
            activity?.let { it.startActivity(Intent(it, WebViewActivity::class.java).putExtras("title" to "company","url" to getPage("order")+"&tabsName=WAIT_SEND_SHIP")) }
        }
        mViewBind.deliverRl.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, WebViewActivity::class.java).putExtras("title" to "company","url" to getPage("order")+"&tabsName=WAIT_RECEIVE")) }
        }
        mViewBind.completeRl.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, WebViewActivity::class.java).putExtras("title" to "company","url" to getPage("order")+"&tabsName=FINISHED")) }
        }
        mViewBind.allRl.setOnClickListener {
            activity?.let { it.startActivity(Intent(it, WebViewActivity::class.java).putExtras("title" to "company","url" to getPage("order")+"&tabsName=ALL")) }
        }
        mViewBind.shoppingLl.setOnClickListener {
            // Opens the shoppingFund page, which uses ShopWebViewActivity like the banner.
            activity?.let { it.startActivity(Intent(it, ShopWebViewActivity::class.java).putExtras("url" to getPage("shoppingFund"))) }
        }
    }

    override fun loadData() {
        mViewModel.getShopList()
    }

    override fun initObserver() {
        mViewModel.authShopStateLiveData.observe(this) {
            // Null responses are skipped, so the previous shopState and labels stay in place.
            if (it == null) return@observe
            shopState = it
            mViewModel.shopAuthState .value= shopState!!.checkState
            // Maps checkState -2, -1, 0 and 1 to a status label. Any other value updates
            // shopAuthState but leaves the old label in place.
            when (shopState!!.checkState) {
                (-2) -> {
                    mViewModel.shopAuthStateName .value= "未实名"
                }
                (-1) -> {
                    mViewModel.shopAuthStateName .value= "被驳回"
                }
                (0) -> {
                    mViewModel.shopAuthStateName .value= "待审核"

                }
                (1) -> {
                    mViewModel.shopAuthStateName .value= "已实名"
                }
            }
        }

    }
    fun setAuthShopState(shopState: AuthShopStateResp) {
    }

    /**
     * 拨打电话
     */
    private fun callPhone() {
        // Asks XXPermissions for CALL_PHONE. The call is placed only when every requested
        // permission is granted.
        XXPermissions.with(requireActivity()).permission(Permission.CALL_PHONE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) {
                    ToastUtils
                        .showShort("请先获取通话权限")
                } else {
                    // ACTION_CALL dials right away without showing the dialer, which is why the
                    // permission is needed first.
                    val intent = Intent(Intent.ACTION_CALL)
                    val data: Uri = Uri.parse("tel:" + "400-0000000")
                    intent.data = data
                    startActivity(intent)
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                // On permanent denial the user is sent to the app's permission settings page; any
                // other denial only shows a toast.
                if (never) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予通话权限")
                    XXPermissions.startPermissionActivity(requireActivity(), permissions)
                } else {
                    ToastUtils
                        .showShort("获取通话权限失败")
                }
            }
        })
    }

}
