/*
 * Shows ended activities: it binds the view model, reads the cached user record, gives the view
 * model's ended-list adapter an empty view, and opens a tapped row's detail page in a web view;
 * getAppEndActiveList is the call that asks for the rows.
 */
package com.cybedor.forget.ui.fragment.activitycenter.activitycontent

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.cybedor.forget.databinding.FragmentEndedBinding
import com.cybedor.forget.net.entity.rsp.ActivityItemBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel
import com.cybedor.forget.utils.getPage

/**
 * 已结束
 */
class EndedFragment : BaseDbVmFragment<FragmentEndedBinding, ActivityCenterViewModel>() {
    var userDatas: LoginResult? = null
    override fun init() {
        mViewBind.vm = mViewModel
        userDatas = GsonUtils.fromJson<LoginResult>(
            CacheUtil.getString("USER_INFO"),
            LoginResult::class.java
        )
        initView()
    }

    fun initView() {
        // No parent is passed, so the root's layout_ attributes are not applied.
        val emptyView =
            layoutInflater.inflate(com.cybedor.forget.R.layout.empty_view, null)
        mViewModel.endedRvConfig.adapter.setEmptyView(emptyView)
        // The adapter then shows emptyView while its data list is empty.
        mViewModel.endedRvConfig.adapter.setUseEmpty(true)
    }

    override fun initClick() {
        mViewModel.endedRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ActivityItemBean
            // Skipped when the fragment has no host activity; for pkId 42 the url is the
            // eventdetails page string followed directly by activityId=42.
            activity?.startActivity(
                Intent(activity, WebViewActivity::class.java).putExtras(
                    Pair("title", "company"),
                    Pair("url", getPage("eventdetails") + "activityId=" + bean.pkId)
                )
            )
        }
    }

    override fun loadData() {
        mViewModel.getAppEndActiveList()
    }

    override fun initObserver() {

    }
}
