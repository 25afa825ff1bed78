/*
 * Works out whether a payment succeeded from how the page was launched, then broadcasts the
 * result. init styles the status bar and binds the view model. It then reads a "code" query
 * parameter from the launch Uri, followed by an "extMsg" extra, so a non-empty extra overrides the
 * Uri result. The final type value picks the string posted on the "payStatus" bus.
 */
package com.cybedor.forget.ui.activity.paymentresults

import android.text.TextUtils
import android.util.Log
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityPaymentResultsBinding

/**
 * 描述　: 支付结果页
 */
class PaymentResultsActivity : BaseDbVmActivity<ActivityPaymentResultsBinding, PaymentResultsViewModel>("支付",getColor(R.color.white)) {

    override fun initClick() {
    }

    override fun initObserver() {
    }

    override fun loadData() {
    }

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white) //状态栏颜色，不写默认透明色
            .autoDarkModeEnable(true) //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
            .init()
        mViewBind.vm = mViewModel

        val action = intent.data
        if (action != null) {
            val query = action.query
            if (query != null) {
                val code: String? = action.getQueryParameter("code")
                // Only an exact "success" gives true; a missing code or any other value gives
                // false.
                mViewModel.type.value = code == "success"
                Log.e("hm----alipay", code.toString())
            }
        }
        val extMsg: String? = intent.getStringExtra("extMsg")
        if (!TextUtils.isEmpty(extMsg)) {
            // This is a substring test, so for example "pay success" counts as success.
            mViewModel.type.value = extMsg!!.contains("success")
            Log.e("hm----wechat", extMsg.toString())
        }
        // If neither input is present, type keeps its initial true and PAY_SUCCESS is posted.
        if (mViewModel.type.value!!) {//成功状态
            LiveEventBus.get<String>("payStatus").post("PAY_SUCCESS")
        }else{
            LiveEventBus.get<String>("payStatus").post("PAY_CANCEL")
        }
    }
}
