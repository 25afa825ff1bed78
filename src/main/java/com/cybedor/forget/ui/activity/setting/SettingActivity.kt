/*
 * Shows a settings screen that reads the cached user info, computes the cache size and asks the
 * view model for the latest release. Click handlers open other screens, clear the cache, confirm
 * logout through a popup and start the updater. The observer copies the first release into vDate
 * and raises the update red dot. The update click reads vDate, so before a response arrives it
 * sees the default object.
 */
package com.cybedor.forget.ui.activity.setting

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.app.appContext
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivitySettingBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.VersionResp
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.agreement.AgreementActivity
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.utils.CleanDataUtils
import com.cybedor.forget.utils.UpdateAppUtils
import com.cybedor.forget.utils.VersionUtil
import com.cybedor.forget.utils.getPage
import com.cybedor.forget.widget.PopBaseContentPicker

class SettingActivity : BaseDbVmActivity<ActivitySettingBinding, SettingViewModel>("设置中心", getColor(R.color.white)) {

    /**
     * Parsed from the "USER_INFO" cache entry in init; initView dereferences it with !!, so it
     * must run after that parse.
     */
    var userDatas: LoginResult? = null
    /**
     * Starts as a default VersionUpdateResp and is filled only when the release list is non-empty;
     * the update click passes it to the updater.
     */
    var vDate: VersionUpdateResp = VersionUpdateResp()

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        userDatas = GsonUtils.fromJson(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        initView()
    }

    fun initView(){
        // This only hides the shipping address row when the boss flag is false; nothing here makes
        // it visible again.
        if (!userDatas!!.boss!!) mViewBind.addressTv.visibility = View.GONE
    }

    override fun initClick() {
        mViewBind.addressTv.setOnClickListener {
            startActivity(
                Intent(this, ShippingAddressManagementActivity::class.java).putExtras()
            )
        }

        mViewBind.accountCancellation.setOnClickListener {
            val asCustom = XPopup.Builder(this)
                .asCustom(PopBaseContentPicker(this, "Delete Account", "确定要注销此账号？注销后将删除账户数据，请谨慎操作！"
                ).apply {
                    setCallBack {
                    }
                })
            asCustom.show()
        }

        mViewBind.loginOut.setOnClickListener {
            val asCustom = XPopup.Builder(this)
                .asCustom(PopBaseContentPicker(this, "Delete Account", "确定要退出此次登录吗？").apply {
                    setCallBack {
                        // Confirming drops the stored token, calls removeAllActivity, opens the
                        // login screen from the application context and then finishes this
                        // activity.
                        CacheUtil.removeKey("TOKEN")
                        removeAllActivity()
                        val intent = Intent(appContext, LoginActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                })
            asCustom.show()
        }

        mViewBind.clearCache.setOnClickListener {
            //清理缓存
            CleanDataUtils.clearAllCache(this@SettingActivity)
            // Recomputing right after clearing pushes the new size into mViewModel.cache, so the
            // displayed value refreshes.
            getCacheSize()
            "清除缓存成功!".toast()
        }

        mViewBind.updateRl.setOnClickListener {
            // Code 0 means no release has loaded yet, so it falls through to the updater.
            // Otherwise codes up to the installed version code count as current and show the
            // toast, and a higher code starts the update.
            if (vDate.code != 0 && vDate.code!! <= VersionUtil.getAppVersionCode(this@SettingActivity)!!) {
                "当前已是最新版本，无需更新".toast()
                return@setOnClickListener
            }
            // Reached when no release has loaded (code 0) or the release code is above the
            // installed one.
            UpdateAppUtils(this@SettingActivity).updateVersion(this@SettingActivity, vDate)
        }

        mViewBind.privacyPolicy.setOnClickListener {
            // Type 1 opens AgreementActivity from the privacy policy row, and type 2 opens it from
            // the user agreement row.
            startActivity(Intent(this, AgreementActivity::class.java).putExtras("type" to 1))
        }

        mViewBind.userAgreement.setOnClickListener {
            startActivity(Intent(this, AgreementActivity::class.java).putExtras("type" to 2))
        }

        mViewBind.managementPolicy.setOnClickListener {
            startActivity(
                Intent(this@SettingActivity, WebViewActivity::class.java).putExtras(
                    "title" to "company",
                    "url" to getPage("forgetManagementPolicy")
                )
            )
        }

    }

    override fun loadData() {
        // The release request is asynchronous; its result arrives through releasesLatestLiveData
        // in initObserver.
        getCacheSize()
        mViewModel.releasesLatest()
    }

    override fun initObserver() {
        mViewModel.releasesLatestLiveData.observe(this) {
            // Only the first element of the list is copied into vDate; the other entries are
            // ignored.
            if (it.isNotEmpty()) {
                vDate.code = it[0].appVersionCode
                vDate.desc = it[0].remark
                vDate.os = it[0].osType
                vDate.link = it[0].appUrl
                vDate.version = it[0].appVersionName
                vDate.publishTime = it[0].publishTime
                vDate.mandatory = it[0].mandatory
            }
            val appVc = VersionUtil.getAppVersionCode(this)!!
            // The red dot is set only when the first release code is higher than the installed
            // one: installed 46 and release 47 set it, while 47 and 47 return. This observer never
            // sets it back to false.
            if (it.isEmpty() || appVc >= it[0].appVersionCode!!) {
                return@observe
            } else {
                mViewModel.updateRedDot.value = true
            }
        }
    }

    private fun getCacheSize() {
        try {
            // If the size calculation throws, the stack trace is printed and mViewModel.cache
            // keeps its previous value.
            val totalCacheSize = CleanDataUtils.getTotalCacheSize(this)
            mViewModel.cache.value = totalCacheSize
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
