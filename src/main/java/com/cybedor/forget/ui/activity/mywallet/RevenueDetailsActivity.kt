/*
 * Shows a paged list of income records with pull-to-refresh, load-more and a time-range filter,
 * all handled by the view model. Each gesture or picker choice sets the view model's page number
 * or range before calling incomeRecords. Any value posted to incomeBeanLiveData, whether from
 * success or failure, ends both the refresh and load-more spinners.
 */
package com.cybedor.forget.ui.activity.mywallet

import android.view.View
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityRevenueDetailsBinding
import com.cybedor.forget.ext.nowDate
import com.cybedor.forget.ext.nowTime
import com.cybedor.forget.widget.PopDateTimePicker

/**
 *
收益明细
 */
class RevenueDetailsActivity :
    BaseDbVmActivity<ActivityRevenueDetailsBinding, RevenueDetailsViewModel>(
        "收益明细", getColor(R.color.white)
    ) {
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
        titleBar!!.lineView.visibility = View.VISIBLE

        // Refresh restarts from page 1, which makes the view model replace the list instead of
        // appending to it.
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.pageNum = 1
            mViewModel.incomeRecords()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // totel holds the page count from the last accepted response. For example, with totel
            // 3 and pageNum 3, no request is sent and the spinner is simply closed.
            if (mViewModel.pageNum < mViewModel.totel) {
                // The page is raised before the request, and the view model lowers it again if the
                // load fails.
                mViewModel.pageNum++
                mViewModel.incomeRecords()
            } else {
                mViewBind.refreshLayout.finishLoadMore()
            }
        }
        initView()
    }

    fun initView(){
        val notDataView =
            layoutInflater.inflate(R.layout.empty_view, null)
        // The empty view shows only while the adapter's list is empty, for example after a range
        // that returns no records.
        mViewModel.orderAdapter.setEmptyView(notDataView)
        mViewModel.orderAdapter.setUseEmpty(true)
    }
    override fun initClick() {
        mViewBind.selTime.setOnClickListener {
            showDateTimerPickerView(PopDateTimePicker.DateTimeType.START)
        }
    }

    override fun loadData() {
        mViewModel.incomeRecords()
    }

    override fun initObserver() {
        // The posted value is not read here; the observer only serves as a signal that a load has
        // finished.
        mViewModel.incomeBeanLiveData.observe(this){
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

    private fun showDateTimerPickerView(type: PopDateTimePicker.DateTimeType) {
        val contentView = PopDateTimePicker(this).apply {
            // The picker opens at the current date and HH:mm time, and its callback receives the
            // chosen start and end strings.
            setCallBack(type,System.currentTimeMillis().nowDate(),nowTime(System.currentTimeMillis(),"HH:mm"), { sTime, eTime ->
                run {
                    mViewBind.selTime.text = "$sTime-$eTime"
                    mViewModel.startTime = sTime
                    mViewModel.endTime = eTime
                    // A new range restarts at page 1 so its results replace the old ones rather
                    // than being appended.
                    mViewModel.pageNum=1
                    mViewModel.incomeRecords()
                }
            })
        }
        XPopup.Builder(this).asCustom(contentView).show()
    }

}
