/*
 * Shows the online materials as a paged list, with the paging state kept in
 * OnlineMaterialsViewModel. Pull-to-refresh and load-more both change the view model's pageNum and
 * then call getAppContentList. Each emission of the list LiveData stops both spinners, and the
 * view model emits on success and on failure. Tapping an item opens ContentDetailsActivity with
 * that item as JSON.
 */
package com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.startActivity
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentOnlineMaterialsBinding
import com.cybedor.forget.net.entity.rsp.ContentListBean
import com.cybedor.forget.ui.activity.contentdetails.ContentDetailsActivity

class OnlineMaterialsFragment : BaseDbVmFragment<FragmentOnlineMaterialsBinding, OnlineMaterialsViewModel>() {

    override fun init() {
        mViewBind.vm = mViewModel
        mViewBind.refreshLayout.apply {
            setOnRefreshListener {
                // Going back to page 1 makes the view model replace the list rather than add to
                // it.
                mViewModel.pageNum = 1
                mViewModel.getAppContentList()
            }
            setOnLoadMoreListener {
                // totel is the page count from the last successful response and is 0 before one
                // arrives. With totel 3 and pageNum 3, no request is sent and only the spinner
                // stops.
                if (mViewModel.pageNum < mViewModel.totel) {
                    mViewModel.pageNum++
                    mViewModel.getAppContentList()
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
            }
        }

        initView()
    }

    fun initView() {
        var emptyView : View =layoutInflater.inflate(R.layout.empty_view, null) as View
        //不用的时候，不要加进去空的View
        mViewModel.onlineMaterialsRvConfig.adapter.setEmptyView(emptyView)
        //必须设置，false为不显示空的View,true显示为空的View
        mViewModel.onlineMaterialsRvConfig.adapter.setUseEmpty(true)
    }

    override fun initClick() {
        mViewModel.onlineMaterialsRvConfig.adapter.setOnItemClickListener { adapter, view, position ->

            val itemListBean = adapter.data[position] as ContentListBean
            // The item goes as a JSON string under the key "datas", so the detail screen must read
            // that same key.
            startActivity<ContentDetailsActivity>("datas" to GsonUtils.toJson(itemListBean))
        }
    }

    override fun loadData() {
        mViewModel.getAppContentList()
    }

    override fun initObserver() {
        mViewModel.onlineMaterialsListLiveData.observe(viewLifecycleOwner) {
            // Both are stopped because the emission doesn't say whether a refresh or a load-more
            // started it.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }
}
