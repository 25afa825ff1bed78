/*
 * Shows the privacy policy or the user agreement as HTML text, chosen by an integer "type" extra
 * in the launching intent. init stores that type in the view model and sets the title, loadData
 * starts the fetch, and initObserver renders each delivered response into the agreement text view.
 */
package com.cybedor.forget.ui.activity.agreement

import android.text.Html
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityAgreementBinding

class AgreementActivity :
    BaseDbVmActivity<ActivityAgreementBinding, AgreementViewModel>("forget之家用户协议", getColor(R.color.white)) {

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        // Without the extra, the view model's default of 0 stays; the request reads this value, so
        // it must be set before loadData runs.
        mViewModel.type = intent.getIntExtra("type", mViewModel.type)

        if (mViewModel.type == 1) {
            titleBar!!.title = "隐私政策"
        } else {
            titleBar!!.title = "forget之家用户协议"
        }
    }

    override fun loadData() {
        mViewModel.getAgreement()
    }

    override fun initClick() {

    }

    override fun initObserver() {
        mViewModel.run {
            agreementLiveDate.observe(this@AgreementActivity) {
                mViewBind.agreement.text = Html.fromHtml(it.content)
            }
        }
    }
}
