/*
 * Loads income records one page at a time for a time range and feeds them to a data-binding list
 * adapter. The activity writes pageNum, startTime and endTime, then calls incomeRecords. A reply
 * for page 1 replaces the list, and a reply for a later page is appended. Each accepted reply also
 * updates totel with the page count. Every outcome that is not dropped as stale posts to
 * incomeBeanLiveData, which the activity uses only to stop its spinners.
 */
package com.cybedor.forget.ui.activity.mywallet

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemIncomeBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.IncomeRecordsBean
import com.cybedor.forget.net.entity.rsp.IncomeRecordsResp

/**
 * 收益明细
 */
class RevenueDetailsViewModel : BaseViewModel() {
     /**
      * Page count from the last accepted response, which the activity compares with pageNum to
      * decide whether load-more sends a request. It stays 0 until the first reply.
      */
     var totel = 0
    val orderAdapter by lazy {
        BaseDataBindingAdapter<IncomeRecordsBean, ItemIncomeBinding>(
            layoutId = R.layout.item_income,
            data = arrayListOf<IncomeRecordsBean>(),
            variableId = 1,
        )
    }

    val orderRvConfig by lazy {
        RecyclerViewConfig.Builder<IncomeRecordsBean, ItemIncomeBinding>()
            .adapter(orderAdapter)
            .hasFixedSize(false)
            .dividerWidth(1f)
            .dividerColor(getColor(R.color.color_ea))
            .build()
    }

    val incomeBeanLiveData = MutableLiveData<IncomeRecordsResp>()

    var pageNum = 1
    var pageSize = 10
    var endTime: String = ""
    var startTime: String = ""
    fun incomeRecords() {
        val data = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "startTime" to startTime,
            "endTime" to endTime
        )
        // Snapshot of this request's page and range, so that a reply can be matched to the state
        // that produced it. For example, if a new range is picked while page 2 is loading, the
        // page-2 reply no longer matches and is ignored.
        val requestPage = pageNum
        val requestStart = startTime
        val requestEnd = endTime
        request({ apiService.incomeRecords(data) }, true) {
            onSuccess { data, msg ->
                run {
                    // A response for a page or range that is no longer current is dropped.
                    if (data != null && requestPage == pageNum && requestStart == startTime && requestEnd == endTime) {
                        incomeBeanLiveData.value = data
                        // pages is asserted non-null because the activity's load-more check
                        // depends on it.
                        totel = data.pages!!

                        // Page 1 replaces the list, so refreshing or filtering does not keep old
                        // rows, while later pages append.
                        if (requestPage != 1) {
                            orderRvConfig.adapter.addData(data.records!!)
                        } else {
                            orderRvConfig.adapter.setList(data.records!!)
                        }
                    } else if (data == null) onLoadFailed()
                }
            }
            // Errors and failure codes show their message, then roll the page back in the same way
            // as a null reply.
            onError { toast(it.message.toString()); onLoadFailed() }
            onFailed { code, msg -> toast(msg.toString()); onLoadFailed() }
            onComplete {}
        }
    }

    private fun onLoadFailed() {
        // Undoes the increment made by load-more. For example, a failed page 3 leaves pageNum at
        // 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the activity stops its spinners.
        incomeBeanLiveData.value = incomeBeanLiveData.value
    }

}
