/*
 * Hosts a balance-record screen with three tabs, all records, income and expenditure, each backed
 * by its own fragment. init builds the fragments, pairs them by index with the tab titles and
 * hands both to the tab layout, so initFragment must run before setTabData. loadData asks the view
 * model for all records, and the observer shows the yearly income and expense totals from that
 * response's extraData. Picking a time range writes the range into every fragment through setTime,
 * and each one restarts at page 1 and reloads.
 */
package com.cybedor.forget.ui.activity.balancechangedetails

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.flyco.tablayout.listener.CustomTabEntity
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityBalanceChangeDetailsBinding
import com.cybedor.forget.ext.nowDate
import com.cybedor.forget.ext.nowTime
import com.cybedor.forget.net.entity.rsp.TabEntity
import com.cybedor.forget.ui.activity.balancechangedetails.balancechangefragment.ExpenditureFragment
import com.cybedor.forget.ui.activity.balancechangedetails.balancechangefragment.IncomeFragment
import com.cybedor.forget.ui.activity.balancechangedetails.balancechangefragment.WholeFragment
import com.cybedor.forget.widget.PopDateTimePicker

class BalanceChangeDetailsActivity : BaseDbVmActivity<ActivityBalanceChangeDetailsBinding, BalanceChangeDetailsViewModel>("余额变动明细",getColor(R.color.white)) {
    /**
     * Tab titles; title i is paired with mFragments[i], so this order must match the order in
     * initFragment.
     */
    private val mTitles = arrayOf("全部", "收入", "支出")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Kept as fields so the picker callback can reach each fragment; they are null until
     * initFragment runs from init.
     */
    var wholeFragment: WholeFragment? = null
    var incomeFragment: IncomeFragment? = null
    var expenditureFragment: ExpenditureFragment? = null

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // Fills mFragments, which setTabData below needs to be complete.
        initFragment()
        for (i in mTitles.indices) {
            // One tab entity per title, built in index order.
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        // The tab layout shows fragment i in the fl_change container when tab i is selected.
        mViewBind?.tabLayout?.setTabData(mTabEntities, this, R.id.fl_change, mFragments)
    }

    override fun initClick() {
        mViewBind?.selTime?.setOnClickListener {
           // Only the START picker type is opened from here.
           showDateTimerPickerView(PopDateTimePicker.DateTimeType.START)
        }
    }

    override fun loadData() {
        // Fetches all records; the totals shown at the top come from this response.
        mViewModel.wholeBalanceRecords()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        mViewModel.wholeLiveData.observe(this){
            // A failed first load sets the still empty value again.
            if (it == null) return@observe
            // On a non-null value, both totals are read from the response's extraData.
            mViewBind?.annualTotalIncome?.text = it.extraData!!.totalIncomeAmounts
            mViewBind?.annualTotalExpenditure?.text = it.extraData!!.totalExpensesAmounts
        }
    }

    private fun initFragment() {
        wholeFragment = WholeFragment()
        incomeFragment = IncomeFragment()
        expenditureFragment = ExpenditureFragment()
        mFragments.add(wholeFragment!!)
        mFragments.add(incomeFragment!!)
        mFragments.add(expenditureFragment!!)
    }

    /**
     * 选择时间
     * @param dateTimerType DateTimerType
     */
    private fun showDateTimerPickerView(dateTimerType: PopDateTimePicker.DateTimeType) {
        val popDateTime = PopDateTimePicker(this)
        popDateTime.setCallBack(
            dateTimerType,
            nowDate(System.currentTimeMillis()),
            nowTime(System.currentTimeMillis(), "HH:mm")
        ) { sTime: String, eTime: String ->
            //设置显示时间
            mViewBind.selTime.text = "$sTime-$eTime"
            // All three lists take the same range, so every tab refetches from page 1 at once.
            wholeFragment!!.setTime(sTime,eTime)
            incomeFragment!!.setTime(sTime,eTime)
            expenditureFragment!!.setTime(sTime,eTime)
        }
        // Shows the picker; the callback above runs only after the user confirms a range.
        XPopup.Builder(this).asCustom(popDateTime).show()
    }
}
