/*
 * Lists activities the user took part in, using the view model's iParticipatedInRvConfig adapter,
 * which getAppMyActiveList is asked to fill. Setup binds the view model, parses the cached user
 * record and attaches an empty view; a row tap then opens that activity's detail page in a web
 * view.
 */
package com.cybedor.forget.ui.fragment.activitycenter.activitycontent

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.cybedor.forget.databinding.FragmentIParticipatedInBinding
import com.cybedor.forget.net.entity.rsp.ActivityItemBean
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.ui.fragment.activitycenter.ActivityCenterViewModel
import com.cybedor.forget.utils.getPage

/**
 * 我参与的
 */
class IParticipatedInFragment :
    BaseDbVmFragment<FragmentIParticipatedInBinding, ActivityCenterViewModel>() {
    var userDatas: LoginResult? = null
    override fun init() {
        mViewBind.vm = mViewModel
        // Null until this line parses the JSON string cached under USER_INFO.
        userDatas = GsonUtils.fromJson<LoginResult>(
            CacheUtil.getString("USER_INFO"),
            LoginResult::class.java
        )
        initView()
    }

    fun initView() {
        // Inflated without a parent, so its root layout_ attributes are dropped; setUseEmpty below
        // lets the adapter show it while the list is empty.
        val emptyView =
            layoutInflater.inflate(com.cybedor.forget.R.layout.empty_view, null)
        mViewModel.iParticipatedInRvConfig.adapter.setEmptyView(emptyView)
        mViewModel.iParticipatedInRvConfig.adapter.setUseEmpty(true)
    }

    override fun initClick() {
        mViewModel.iParticipatedInRvConfig.adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ActivityItemBean
            // Only the row's pkId reaches the url, appended after activityId= with no separator
            // added here.
            activity?.startActivity(
                Intent(activity, WebViewActivity::class.java).putExtras(
                    Pair("title", "company"),
                    Pair("url", getPage("eventdetails") + "activityId=" + bean.pkId)
                )
            )
        }
    }

    override fun loadData() {
        mViewModel.getAppMyActiveList()
    }

    override fun initObserver() {

    }
}
