/*
 * Shows the income page of balance records, with its list adapter, page counter, total and
 * LiveData all held in BalanceChangeDetailsViewModel. Pull-to-refresh restarts at page 1.
 * Load-more moves to the next page only while incomePageNum is below incomeTotel. Any change to
 * incomeLiveData stops both spinners. setTime stores the chosen range on the view model and
 * reloads from page 1.
 */
package com.cybedor.forget.ui.activity.balancechangedetails.balancechangefragment

import com.teldavex.base.base.BaseDbVmFragment
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentIncomeBinding
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel

class IncomeFragment : BaseDbVmFragment<FragmentIncomeBinding, BalanceChangeDetailsViewModel>() {

    override fun init() {
        mViewBind?.vm = mViewModel
        mViewBind.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the fetch restart from the first page.
            mViewModel.incomePageNum = 1
            mViewModel.incomeBalanceRecords()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // With page 1 of incomeTotel 2, page 2 is requested; at 2 of 2, load-more stops and
            // nothing is fetched.
            if (mViewModel.incomePageNum < mViewModel.incomeTotel){
                mViewModel.incomePageNum = mViewModel.incomePageNum+1
                mViewModel.incomeBalanceRecords()
            }else{
                mViewBind.refreshLayout.finishLoadMore()
            }
        }
        initView()
    }


    fun initView() {
        val view = layoutInflater.inflate(R.layout.empty_view, null)
        // The adapter shows this view whenever its list is empty.
        mViewModel.incomeAdapter.setEmptyView(view)
        mViewModel.incomeAdapter.setUseEmpty(true)
    }

    override fun loadData() {
        mViewModel.incomeBalanceRecords()
    }

    override fun initObserver() {
        // Stops both spinners on any result. The observer is bound to the fragment view lifecycle.
        mViewModel.incomeLiveData.observe(viewLifecycleOwner){
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

    override fun initClick() {
    }
    /**
     * The range is written before the page reset and the fetch, so page 1 is loaded for the new
     * range.
     */
    fun setTime(sTime: String, eTime: String){
        mViewModel.startTime = sTime
        mViewModel.endTime = eTime
        mViewModel.incomePageNum = 1
        mViewModel.incomeBalanceRecords()
    }
}
