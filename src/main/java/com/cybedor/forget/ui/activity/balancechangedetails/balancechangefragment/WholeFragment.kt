/*
 * Shows the all-records page, with its list adapter, page counter, total and LiveData all held in
 * BalanceChangeDetailsViewModel. Pull-to-refresh restarts at page 1. Load-more moves to the next
 * page only while wholePageNum is below wholeTotel. The same wholeLiveData also feeds the
 * activity's totals, and here any change to it stops both spinners. setTime stores the range and
 * reloads from page 1.
 */
package com.cybedor.forget.ui.activity.balancechangedetails.balancechangefragment

import com.teldavex.base.base.BaseDbVmFragment
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentWholeBinding
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel

class WholeFragment : BaseDbVmFragment<FragmentWholeBinding, BalanceChangeDetailsViewModel>() {

    override fun init() {
        mViewBind?.vm = mViewModel
        mViewBind.refreshLayout.setOnRefreshListener {
            // Page 1 makes the fetch start over instead of adding to the list.
            mViewModel.wholePageNum = 1
            mViewModel.wholeBalanceRecords()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // With page 3 of wholeTotel 5, page 4 is requested; at 5 of 5, the spinner stops and
            // nothing is fetched.
            if (mViewModel.wholePageNum < mViewModel.wholeTotel){
                mViewModel.wholePageNum = mViewModel.wholePageNum+1
                mViewModel.wholeBalanceRecords()
            }else{
                mViewBind.refreshLayout.finishLoadMore()
            }
        }
        initView()
    }

    fun initView() {
        val view = layoutInflater.inflate(R.layout.empty_view, null)
        // The adapter shows this view when it holds no records.
        mViewModel.wholeAdapter.setEmptyView(view)
        mViewModel.wholeAdapter.setUseEmpty(true)
    }

    override fun loadData() {
        mViewModel.wholeBalanceRecords()
    }

    override fun initObserver() {
        // Stops both spinners on any result. The observer is bound to the view lifecycle.
        mViewModel.wholeLiveData.observe(viewLifecycleOwner){
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

    override fun initClick() {
    }
    /**
     * Writes the range first so the fetch for page 1 uses it.
     */
    fun setTime(sTime: String, eTime: String){
        mViewModel.startTime = sTime
        mViewModel.endTime = eTime
        mViewModel.wholePageNum = 1
        mViewModel.wholeBalanceRecords()
    }
}
