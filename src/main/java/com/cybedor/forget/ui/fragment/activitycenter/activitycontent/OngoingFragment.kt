/*
 * Shows ongoing activities through the view model's ongoingRvConfig adapter, which
 * getAppInActiveList is asked to fill. It binds the view model, parses the cached user record,
 * attaches an empty view, and opens a tapped row's detail page in a web view.
 */
package com.cybedor.forget.ui.fragment.activitycenter.activitycontent

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.cybedor.forget.databinding.FragmentOngoingBinding
import com.cybedor.forget.net.entity.rsp.ActivityItemBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel
import com.cybedor.forget.utils.getPage

/**
 * 进行中
 */
class OngoingFragment : BaseDbVmFragment<FragmentOngoingBinding, ActivityCenterViewModel>() {
    var userDatas: LoginResult? = null
    override fun init() {
        mViewBind.vm = mViewModel
        // Reads the JSON string cached under USER_INFO into a LoginResult.
        userDatas = GsonUtils.fromJson<LoginResult>(CacheUtil.getString("USER_INFO"), LoginResult::class.java)
        initView()
    }

    fun initView(){
        val emptyView = layoutInflater.inflate(com.cybedor.forget.R.layout.empty_view, null)
        mViewModel.ongoingRvConfig.adapter.setEmptyView(emptyView)
        // The adapter shows the view inflated above whenever its data list is empty.
        mViewModel.ongoingRvConfig.adapter.setUseEmpty(true)
    }

    override fun initClick() {
        mViewModel.ongoingRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ActivityItemBean
            // The safe call does nothing without a host activity; the title extra is always the
            // fixed string company.
            activity?.startActivity(
                Intent(activity, WebViewActivity::class.java).putExtras(Pair("title", "company"), Pair("url", getPage("eventdetails") + "activityId=" + bean.pkId))
            )
        }
    }

    override fun loadData() {
        mViewModel.getAppInActiveList()
    }

    override fun initObserver() {

    }
}
