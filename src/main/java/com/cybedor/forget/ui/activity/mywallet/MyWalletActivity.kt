/*
 * Shows a wallet summary screen and links to related screens. Each time the screen resumes, it
 * asks the view model for overview and balance records. Two LiveData observers then copy the
 * returned amounts into the bound text views. The title bar's right button and several rows each
 * start another activity.
 */
package com.cybedor.forget.ui.activity.mywallet

import android.content.Intent
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityMyWalletBinding
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsActivity
import com.cybedor.forget.ui.activity.withdrawal.WithdrawalActivity
import com.cybedor.forget.ui.activity.withdrawalrecords.WithdrawalRecordsActivity

class MyWalletActivity : BaseDbVmActivity<ActivityMyWalletBinding, MyWalletViewModel>("我的钱包", getColor(R.color.white)) {
    override fun init() {
        // Gives data-binding expressions in the layout access to the view model.
        mViewBind.vm = mViewModel

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        // The `!!` throws if the base class has not created a title bar, so this must run after
        // the base sets it up.
        titleBar!!.rightView.text = "提现记录"
        titleBar!!.rightView.setTextColor(resources.getColor(R.color.black))
        titleBar!!.rightView.setOnClickListener {
            startActivity(Intent(this,WithdrawalRecordsActivity::class.java))
        }

        // The view is inflated with no parent and handed to the order adapter as its empty view,
        // then enabled so it can show when the adapter has no items.
        var view = layoutInflater.inflate(R.layout.empty_view,null)
        mViewModel.orderAdapter.setEmptyView(view)
        mViewModel.orderAdapter.setUseEmpty(true)
    }

    override fun initClick() {
        mViewBind.apply {
            incomeLl.setOnClickListener {

            }

            allIncome.setOnClickListener {
                startActivity(Intent(this@MyWalletActivity,RevenueDetailsActivity::class.java))
            }

            toBeRecordedLl.setOnClickListener {
                startActivity(Intent(this@MyWalletActivity,DetailsToBeRecordedActivity::class.java))
            }
            withdrawal.setOnClickListener {
                startActivity(Intent(this@MyWalletActivity,WithdrawalActivity::class.java))
            }

            balanceChangeDetails.setOnClickListener {
                startActivity(Intent(this@MyWalletActivity,BalanceChangeDetailsActivity::class.java))
            }
        }
    }

    /**
     * Fetching on every resume rather than once refreshes the totals after returning from the
     * withdrawal screens opened below.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.overviewInfo()
        mViewModel.balanceRecords()
    }

    override fun initObserver() {
        mViewModel.overviewInfoLiveData.observe(this) {
            mViewBind.apply {
                toBeRecorded.text = it.waitIncome
                totalRevenue.text = it.totalIncome
                balance.text = it.balance
            }
        }
        mViewModel.balanceRecordsLiveData.observe(this) {
            mViewBind.apply {
                // `extraData!!` throws if a balance-records result arrives without extra data.
                annualTotalIncome.text =it.extraData!!.totalIncomeAmounts
                annualTotalExpenditure.text =it.extraData!!.totalExpensesAmounts
            }
        }
    }

    /**
     * Nothing loads here, since `onResume` already fetches both data sets.
     */
    override fun loadData() {
    }
}
