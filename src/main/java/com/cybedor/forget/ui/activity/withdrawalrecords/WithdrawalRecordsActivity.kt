/*
 * Shows paged records from the view model in a pull-to-refresh list. Pull-to-refresh resets
 * pageNum to 1 and reloads. Load-more moves to the next page only while pageNum is below totel,
 * which the view model sets from the response's page count. Any emission of dwmRecordsLiveData,
 * whether success or failure, ends both spinners. Tapping state_more on a row whose state is 2
 * flips its isShow and redraws that row.
 */
package com.cybedor.forget.ui.activity.withdrawalrecords

import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityWithdrawalRecordsBinding
import com.cybedor.forget.net.entity.rsp.DwmRecordBean

/**
 *
 * 提现记录
 */
class WithdrawalRecordsActivity : BaseDbVmActivity<ActivityWithdrawalRecordsBinding, WithdrawalRecordsViewModel>("提现记录", getColor(R.color.white)){
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).autoDarkModeEnable(true).init()
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.pageNum = 1
            mViewModel.dwmRecords()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // With pageNum 3 and totel 3, no request is sent.
            if (mViewModel.pageNum < mViewModel.totel){
                mViewModel.pageNum++
                mViewModel.dwmRecords()
            } else {
                // No request means no LiveData emission, so the footer is stopped here or it would
                // keep spinning.
                mViewBind.refreshLayout.finishLoadMore()
            }
        }
        initView()
    }

    fun initView(){
        val emptyView = layoutInflater.inflate(R.layout.empty_view,null)
        // The empty view is shown whenever the adapter's list is empty.
        mViewModel.withdrawalRecordsRvConfig.adapter.setEmptyView(emptyView)
        mViewModel.withdrawalRecordsRvConfig.adapter.setUseEmpty(true)

    }

    override fun initClick() {
        // Child clicks reach the listener only for ids registered here.
        mViewModel.withdrawalRecordsRvConfig.adapter.addChildClickViewIds(R.id.state_more)
        mViewModel.withdrawalRecordsRvConfig.adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as DwmRecordBean
            when(view.id){
                R.id.state_more ->{
                    data.state?.let {
                        // Only rows in state 2 expand or collapse; taps on other rows do nothing.
                        if (it == 2){
                            data.isShow = !data.isShow!!
                            adapter.notifyItemChanged(position)
                        }
                    }

                }
            }
        }

    }

    override fun loadData() {
        // The first load uses the default pageNum of 1, so its result replaces the list.
        mViewModel.dwmRecords()
    }

    override fun initObserver() {
        mViewModel.dwmRecordsLiveData.observe(this){
            // The emitted value is ignored; the emission is only a signal that the request ended.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }
}
