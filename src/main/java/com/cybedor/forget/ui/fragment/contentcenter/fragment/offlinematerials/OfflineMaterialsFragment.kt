/*
 * Shows a paged, refreshable list of offline materials from the view model and opens a detail
 * screen for a tapped item. Refresh and load-more change pageNum before asking the view model for
 * a page. The observer on the list live data ends both spinners whenever a result arrives.
 */
package com.cybedor.forget.ui.fragment.contentcenter.fragment.offlinematerials

import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.putExtras
import com.cybedor.forget.R
import com.cybedor.forget.databinding.FragmentOfflineMaterialsBinding
import com.cybedor.forget.net.entity.rsp.ContentListBean
import com.cybedor.forget.ui.activity.contentdetails.ContentDetailsActivity

class OfflineMaterialsFragment :
    BaseDbVmFragment<FragmentOfflineMaterialsBinding, OfflineMaterialsViewModel>() {
    override fun init() {
        mViewBind.vm = mViewModel
        mViewBind.refreshLayout.setOnRefreshListener { refreshLayout ->
            mViewModel.pageNum = 1
            mViewModel.getAppContentList()
        }
        // Loads another page only while pageNum is below totel. With pageNum 2 and totel 3, page 3
        // is requested; with pageNum 3, the load-more spinner is simply stopped, since no request
        // will post a result.
        mViewBind.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (mViewModel.pageNum < mViewModel.totel) {
                mViewModel.pageNum += 1
                mViewModel.getAppContentList()
            } else {
                mViewBind.refreshLayout.finishLoadMore()
            }
        }
        initView()
    }

    fun initView() {
        val emptyView = layoutInflater.inflate(R.layout.empty_view, null)
        mViewModel.offlineMaterialsRvConfig.adapter.setEmptyView(emptyView)
        mViewModel.offlineMaterialsRvConfig.adapter.setUseEmpty(true)
    }

    override fun loadData() {
        mViewModel.getAppContentList()
    }

    override fun initObserver() {
        mViewModel.offlineMaterialsListLiveData.observe(viewLifecycleOwner) { resp ->
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
        }
    }

    override fun initClick() {
        mViewModel.offlineMaterialsRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
            val bean: ContentListBean = adapter.data[position] as ContentListBean
            activity?.let { hostActivity ->
                putExtras(Intent(hostActivity, ContentDetailsActivity::class.java), "datas" to GsonUtils.toJson(bean)).run {
                    hostActivity.startActivity(this)
                }
            }
        }
    }

}
