/*
 * Shows the withdrawal result screen and closes when confirm is tapped. It binds the view model to
 * the layout and sets a white status bar whose icons adapt to dark mode. Nothing is loaded or
 * observed here, so the screen shows only what the layout draws from the binding.
 */
package com.cybedor.forget.ui.activity.withdrawalverification

import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityWithdrawalResultsBinding

/**
 * 提现结果
 */
class WithdrawalResultsActivity :
    BaseDbVmActivity<ActivityWithdrawalResultsBinding, WithdrawalVerificationViewModel>(
        "提现结果",
        getColor(R.color.white)
    ) {

    override fun init() {
        // This assigns the layout's vm variable so its binding expressions can read this view
        // model. The verification screen skips this step.
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }

    override fun loadData() {
    }

    override fun initClick() {
        mViewBind.confirm.setOnClickListener {
            // The verification screen never finishes itself, so this returns to it.
            finish()
        }
    }

    override fun initObserver() {
    }
}
