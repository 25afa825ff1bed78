/*
 * Runs a multi-step shop verification flow inside one container, switching among four fragments
 * according to the integer stage posted on the "AUTENTICATION" event bus channel. The latest
 * QueryShopInNoAuthResp posted on the "shopUuid" channel is kept and passed to the business
 * license, real-name and TLVerify fragments when their stage is shown. All fragments are created
 * once in initView and then hidden or shown rather than replaced, so each keeps its views and
 * input across stage changes. The "authTLState" intent extra decides whether stage 3 opens the
 * TLVerify step or closes the screen.
 */
package com.cybedor.forget.ui.activity.authentication

import android.content.Intent
import androidx.fragment.app.Fragment
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityRealNameAuthenticationBinding
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp

/**
 * 门店认证
 */
class RealNameAuthenticationActivity :
    BaseDbVmActivity<ActivityRealNameAuthenticationBinding, RealNameAuthenticationViewModel>(
        "店铺信息确认",
        getColor(R.color.white)
    ) {
    /**
     * The visible fragment. switchFragment hides it with !!, so initView must set it before any
     * stage event is handled.
     */
    var currentFragment: Fragment? = null
    /**
     * Stages 1, 2 and 3 pass this with !!, so a response must have been posted on "shopUuid"
     * before those stages are requested.
     */
    var qaueryShopInNoAuthResp: QueryShopInNoAuthResp? = null
    var storeCertificationFragment: StoreCertificationFragment? = null

    private var realNameAuthenticationFragment: RealNameAuthenticationFragment?=null
    var businessLicenseCertificationFragment: BusinessLicenseCertificationFragment?=null

    var tLVerifyFragment: TLVerifyFragment? = null

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // Defaults to -1 when the extra is absent, and at stage 3 only -1 leads to TLVerify.
        mViewModel.authTLState.value = intent.getIntExtra("authTLState", -1)
        initView()
    }

    private fun initView() {
        storeCertificationFragment = StoreCertificationFragment() //门店信息
        businessLicenseCertificationFragment = BusinessLicenseCertificationFragment()
        realNameAuthenticationFragment = RealNameAuthenticationFragment() //实名认证
        tLVerifyFragment = TLVerifyFragment()
        currentFragment = storeCertificationFragment
        // Only the store fragment is attached here; the others are attached on their first
        // switchFragment call.
        supportFragmentManager.beginTransaction().add(R.id.content, currentFragment!!).commit()
    }

    override fun initClick() {}
    override fun loadData() {}

    override fun initObserver() {
        LiveEventBus.get<Int>("AUTENTICATION").observe(this) { stage: Int? ->
            mViewModel.type.setValue(stage)
            // Stage values outside 0 to 3 only update type and leave the shown fragment unchanged.
            when (stage) {
                0 -> {
                    // 门店认证
                    switchFragment(storeCertificationFragment!!)
                }
                1 -> {
                    //营业执照认证
                    switchFragment(businessLicenseCertificationFragment!!)
                    businessLicenseCertificationFragment!!.setShopInNoAuth(qaueryShopInNoAuthResp!!)
                }
                2 -> {
                    //实名认证
                    switchFragment(realNameAuthenticationFragment!!)
                    realNameAuthenticationFragment!!.setShopInNoAuth(qaueryShopInNoAuthResp!!)
                }
                3 -> {
                    // Any authTLState other than -1 ends the flow at stage 3 instead of showing
                    // TLVerify.
                    if (mViewModel.authTLState.value == -1) {
                        switchFragment(tLVerifyFragment!!)
                        tLVerifyFragment!!.setShopInNoAuth(qaueryShopInNoAuthResp!!)
                    } else {
                        finish()
                    }
                }
            }
        }
        LiveEventBus.get<QueryShopInNoAuthResp>("shopUuid").observe(this) { resp: QueryShopInNoAuthResp? ->
            qaueryShopInNoAuthResp = resp
        }
    }

    private fun switchFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // FragmentManager does not allow adding a fragment that is already added, so later visits
        // to a stage use show instead.
        if (!targetFragment.isAdded) {
            transaction.hide(currentFragment!!).add(R.id.content, targetFragment).commit()
        } else {
            transaction.hide(currentFragment!!).show(targetFragment).commit()
        }
        currentFragment = targetFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Safe calls keep this from failing if a result arrives before initView has created the
        // fragments.
        storeCertificationFragment?.onActivityResult(requestCode, resultCode, data)
        businessLicenseCertificationFragment?.onActivityResult(requestCode, resultCode, data)
        realNameAuthenticationFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
