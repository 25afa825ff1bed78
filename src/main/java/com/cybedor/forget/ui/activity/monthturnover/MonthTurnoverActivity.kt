/*
 * Shows a paged list of shop orders for a chosen year-month, or today's receipts when started with
 * the "today" extra, and hands all querying to MonthTurnoverViewModel. Pull-to-refresh and the
 * month picker both reset to page 1 and re-query, while load-more asks for the next page only
 * while pages remain. Every emission of the view model's result LiveData, whether success or
 * failure, closes both refresh and load-more spinners.
 */
package com.cybedor.forget.ui.activity.monthturnover

import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityMonthTurnoverBinding
import com.cybedor.forget.utils.DateUtil

class MonthTurnoverActivity : BaseDbVmActivity<ActivityMonthTurnoverBinding,MonthTurnoverViewModel>(
    "本月营业额",
    getColor(R.color.white)
) {
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)

            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // The extra falls back to the view model's current value, which starts as false, so the
        // non-null assertion holds.
        mViewModel.today.value=intent.getBooleanExtra("today",mViewModel.today.value!!)
        if (mViewModel.today.value!!){
            titleBar!!.setTitle("今日收款")
        }else{
            titleBar!!.setTitle("本月营业额")
        }

        // A refresh restarts at page 1, so the view model replaces the list instead of appending.
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.pageNum=1
            mViewModel.shopOrderList()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // totel is the page count from the last response, so once pageNum reaches it no
            // request is made and only the spinner is stopped.
            if(mViewModel.pageNum<mViewModel.totel){
                mViewModel.pageNum += 1
                mViewModel.shopOrderList()
            }else{
                mViewBind.refreshLayout.finishLoadMore()
            }
        }

        initView()
    }

    fun initView() {
        // The current month becomes the default yearMonth sent with each query.
        mViewModel.time.value=DateUtil.getNowMonth()
        var empty_view = layoutInflater.inflate(R.layout.empty_view, null)
        // The empty view is shown by the adapter whenever the list has no records.
        mViewModel.orderAdapter.setEmptyView(empty_view)
        mViewModel.orderAdapter.setUseEmpty(true)
    }

    override fun initClick() {
        mViewBind.selTime.setOnClickListener {
            DatePicker(this).apply {
                wheelLayout.setDateMode(DateMode.YEAR_MONTH)
                wheelLayout.setDateLabel("年","月","日")
                wheelLayout.setRange(
                    DateEntity.target(2021, 1, 1),
                    DateEntity.target(2050, 12, 31),
                    DateEntity.today()
                )
                wheelLayout.setResetWhenLinkage(false)
                // Picking a month starts a fresh page-1 query for that month.
                setOnDatePickedListener { year, month, day ->
                    val monthin = if (month > 9) {  "$month"} else  {  "0$month"}
                    mViewModel.time.value="$year-"+monthin
                    mViewModel.pageNum = 1
                    mViewModel.shopOrderList()
                }
                show()
            }
        }
    }

    override fun loadData() {
        mViewModel.shopOrderList()
    }

    override fun initObserver() {
        // The observer cannot tell which spinner is running, so it finishes both.
        mViewModel.shopOrderListLiveData.observe(this){
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }
}
