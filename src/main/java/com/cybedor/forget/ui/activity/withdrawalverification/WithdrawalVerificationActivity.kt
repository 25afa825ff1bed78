/*
 * Shows the withdrawal verification screen, styles its status bar like the result screen, and
 * opens WithdrawalResultsActivity when confirm is tapped. It loads no data and observes nothing,
 * so the tap is the only flow.
 */
package com.cybedor.forget.ui.activity.withdrawalverification

import android.content.Intent
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityWithdrawalVerificationBinding

/**
 * 提现验证
 */
class WithdrawalVerificationActivity :
    BaseDbVmActivity<ActivityWithdrawalVerificationBinding, WithdrawalVerificationViewModel>(
        "提现验证",
        getColor(R.color.white)
    ) {


    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }

    override fun loadData() {
    }

    override fun initClick() {
        mViewBind.confirm.setOnClickListener {
            // This screen stays on the back stack, so finishing the result screen lands back here.
            // Each tap starts another result screen.
            startActivity(Intent(this,WithdrawalResultsActivity::class.java))
        }
    }

    override fun initObserver() {
    }
}
