/*
 * Shows the expenditure page of balance records, with its list adapter, page counter, total and
 * LiveData all held in BalanceChangeDetailsViewModel. Pull-to-refresh restarts at page 1.
 * Load-more moves to the next page only while exenditurePageNum is below exenditureTotel. Any
 * change to exenditureLiveData stops both spinners. setTime stores the chosen range on the view
 * model and reloads from page 1.
 */
package com.cybedor.forget.ui.activity.balancechangedetails.balancechangefragment

import com.teldavex.base.base.BaseDbVmFragment
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentExpenditureBinding
import com.cybedor.forget.ui.activity.balancechangedetails.BalanceChangeDetailsViewModel

class ExpenditureFragment : BaseDbVmFragment<FragmentExpenditureBinding, BalanceChangeDetailsViewModel>() {

    override fun init() {
        mViewBind?.vm = mViewModel
        // Resetting to 1 makes the fetch replace the list from the first page.
        mViewBind.refreshLayout.setOnRefreshListener {
            mViewModel.exenditurePageNum = 1
            mViewModel.exenditureBalanceRecords()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // With page 2 of exenditureTotel 3, page 3 is requested; at 3 of 3, the spinner stops
            // and nothing is fetched.
            if (mViewModel.exenditurePageNum < mViewModel.exenditureTotel){
                mViewModel.exenditurePageNum = mViewModel.exenditurePageNum+1
                mViewModel.exenditureBalanceRecords()
            }else{
                mViewBind.refreshLayout.finishLoadMore()
            }
        }
        initView()
    }

    fun initView() {
       val view = layoutInflater.inflate(R.layout.empty_view, null)
        // The inflated empty_view is shown by the adapter when it has no items.
        mViewModel.exenditureAdapter.setEmptyView(view)
        mViewModel.exenditureAdapter.setUseEmpty(true)
    }
    override fun loadData() {
        mViewModel.exenditureBalanceRecords()
    }

    override fun initObserver() {
        // Stops both spinners on any result. The observer is bound to the fragment's view
        // lifecycle.
        mViewModel.exenditureLiveData.observe(viewLifecycleOwner){
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

    override fun initClick() {

    }
    /**
     * Sets the range before fetching, so the request uses the new start and end times.
     */
    fun setTime(sTime: String, eTime: String){
        mViewModel.startTime = sTime
        mViewModel.endTime = eTime
        mViewModel.exenditurePageNum = 1
        mViewModel.exenditureBalanceRecords()
    }
}
