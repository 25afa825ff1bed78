/*
 * Shows a paged list of records awaiting entry in a pull-to-refresh layout, with paging state and
 * the adapter held by the view model. Pulling down resets to page 1 and reloads. Pulling up asks
 * for the next page only while pageNum is below totel. Every emission of entryRecordsLiveData,
 * whether after success or failure, stops both spinners.
 */
package com.cybedor.forget.ui.activity.mywallet

import android.view.View
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityDetailsToBeRecordedBinding

/**
 * 待入账明细
 */
class DetailsToBeRecordedActivity :
    BaseDbVmActivity<ActivityDetailsToBeRecordedBinding, DetailsToBeRecordedViewModel>(
        "待入账明细", getColor(R.color.white)
    ) {

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        titleBar!!.apply {
            lineView.visibility = View.VISIBLE
        }
        mViewBind.refreshLayout
            .setOnRefreshListener {
                mViewModel.pageNum = 1
                mViewModel.entryRecords()
            }.setOnLoadMoreListener {
                // totel holds the page count from the last successful response and starts at 0, so
                // load-more only finishes until a load succeeds; with pages 3 and pageNum 3 it
                // finishes without a request.
                if (mViewModel.pageNum < mViewModel.totel) {
                    mViewModel.pageNum++
                    mViewModel.entryRecords()
                } else mViewBind.refreshLayout.finishLoadMore()
            }
        initView()
    }

    fun initView() {
        val emptyView: View = layoutInflater.inflate(R.layout.empty_view, null)
        // The adapter shows this view in place of rows when its list is empty.
        mViewModel.orderAdapter.setEmptyView(emptyView)
        mViewModel.orderAdapter.setUseEmpty(true)
    }

    override fun initClick() {
    }

    override fun loadData() {
        mViewModel.entryRecords()
    }

    override fun initObserver() {
        mViewModel.entryRecordsLiveData.observe(this) {
            // Both are stopped because the observer cannot tell which gesture started the load,
            // and the failure path emits too.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

}
