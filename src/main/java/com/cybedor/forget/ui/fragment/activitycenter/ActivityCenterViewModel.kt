/*
 * Holds the state behind the activity center: a network flag and three list configurations, one
 * each for ended, ongoing and joined activities. Each config is built lazily with its own adapter.
 * Each of the three public fetch methods passes its API call and its config to loadActivities,
 * which fills that config's adapter.
 */
package com.cybedor.forget.ui.fragment.activitycenter

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.BR
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemActivityListBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.BaseResponse
import com.cybedor.forget.net.entity.rsp.ActivityItemBean
import com.cybedor.forget.net.entity.rsp.ActivityResp

class ActivityCenterViewModel : BaseViewModel() {
    /**
     * Starts true and is set by ActivityCenterFragment after its own network check.
     */
    var isNetwork = MutableLiveData(true)

    /**
     * 已结束 公共连配置
     */
    val endedRvConfig by lazy { activityListConfig() }

    /**
     * 进行中 公共连配置
     */
    val ongoingRvConfig by lazy { activityListConfig() }

    /**
     * 我参与的 公共连配置
     */
    val iParticipatedInRvConfig by lazy { activityListConfig() }

    /**
     * 往期回顾. The three list endpoints take no page parameters and answer with the whole list,
     * so each answer replaces the rows shown.
     */
    fun getAppEndActiveList() = loadActivities({ apiService.getAppEndActiveList() }, endedRvConfig)

    /**
     * 待参与
     */
    fun getAppInActiveList() = loadActivities({ apiService.getAppInActiveList() }, ongoingRvConfig)

    /**
     * 我的活动
     */
    fun getAppMyActiveList() = loadActivities({ apiService.getAppMyActiveList() }, iParticipatedInRvConfig)

    /** The three lists look alike: activity rows divided by a thin line. */
    private fun activityListConfig(): RecyclerViewConfig<ActivityItemBean, ItemActivityListBinding> =
        RecyclerViewConfig.Builder<ActivityItemBean, ItemActivityListBinding>()
            .adapter(BaseDataBindingAdapter(R.layout.item_activity_list, arrayListOf(), BR.data))
            .hasFixedSize(false)
            .dividerWidth(1.0f)
            .dividerColor(getColor(R.color.color_ea))
            .build()

    /**
     * Runs the call through the base request helper. On success with a non-null response,
     * resp.rows replace the whole list in the config's adapter; a null response leaves the list as
     * it was.
     */
    private fun loadActivities(
        call: suspend () -> BaseResponse<ActivityResp>,
        config: RecyclerViewConfig<ActivityItemBean, ItemActivityListBinding>,
    ) {
        request(call, true) {
            onSuccess = { resp, _ ->
                if (resp != null) {
                    config.adapter.setList(resp.rows)
                }
            }
            // Errors and failures only show a toast and leave the list unchanged; toString turns a
            // null message into the text "null".
            onError = { it.message.toString().toast() }
            onFailed = { _, msg -> msg.toString().toast() }
            onComplete = {}
        }
    }
}
