/*
 * Loads paged balance-change records for three tabs from one endpoint: all records, income (type
 * "1") and expenditure (type "-1"). Each tab keeps its own page number, page count, adapter, list
 * config and LiveData, while startTime and endTime are shared. A caller sets the page number and
 * time range, then calls the tab's load method. A page-1 result replaces that tab's list and any
 * later page appends to it. A failed or empty response steps the page number back and emits the
 * LiveData's current value again.
 */
package com.cybedor.forget.ui.activity.balancechangedetails

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemWholeBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.BalanceDetails
import com.cybedor.forget.net.entity.rsp.BalanceRecordsResp

class BalanceChangeDetailsViewModel : BaseViewModel() {
    /**
     * 全部类型 总页数
     */
    var wholeTotel: Int = 0

    /**
     * 收入类型 总页数
     */
    var incomeTotel: Int = 0

    /**
     * 支出类型 总页数
     */
    var exenditureTotel: Int = 0

    /**
     * 全部类型 公共连配置
     */
    val wholeAdapter: BaseDataBindingAdapter<BalanceDetails, ItemWholeBinding> by lazy {
        BaseDataBindingAdapter(R.layout.item_whole, arrayListOf(), 1)
    }
    /**
     * This is lazy and wraps wholeAdapter, so the load methods that reach the adapter through this
     * config change the same list the adapter holds.
     */
    val wholeRvConfig: RecyclerViewConfig<BalanceDetails, ItemWholeBinding> by lazy {
        RecyclerViewConfig.Builder<BalanceDetails, ItemWholeBinding>()
            .adapter(wholeAdapter)
            .hasFixedSize(false)
            .dividerWidth(1.0f)
            .dividerColor(getColor(R.color.color_ea))
            .build()
    }

    /**
     * 收入类型 公共连配置
     */
    val incomeAdapter: BaseDataBindingAdapter<BalanceDetails, ItemWholeBinding> by lazy {
        BaseDataBindingAdapter(R.layout.item_whole, arrayListOf(), 1)
    }
    val incomeRvConfig: RecyclerViewConfig<BalanceDetails, ItemWholeBinding> by lazy {
        RecyclerViewConfig.Builder<BalanceDetails, ItemWholeBinding>()
            .adapter(incomeAdapter)
            .hasFixedSize(false)
            .dividerWidth(1.0f)
            .dividerColor(getColor(R.color.color_ea))
            .build()
    }
    /**
     * 支出类型 公共连配置
     */
    val exenditureAdapter: BaseDataBindingAdapter<BalanceDetails, ItemWholeBinding> by lazy {
        BaseDataBindingAdapter(R.layout.item_whole, arrayListOf(), 1)
    }
    val exenditureRvConfig: RecyclerViewConfig<BalanceDetails, ItemWholeBinding> by lazy {
        RecyclerViewConfig.Builder<BalanceDetails, ItemWholeBinding>()
            .adapter(exenditureAdapter)
            .hasFixedSize(false)
            .dividerWidth(1.0f)
            .dividerColor(getColor(R.color.color_ea))
            .build()
    }

    /**
     * Shared by all three loads, so a new range only reaches a tab on its next request, and its
     * old rows stay until a page-1 load replaces them.
     */
    var startTime: String = ""

    var endTime: String = ""

    /**
     * 全部
     */
    var wholePageNum: Int = 1
    /**
     * Sent with every request of this tab, ten rows per page unless a caller changes it.
     */
    var wholePageSize: Int = 10
    val wholeLiveData = MutableLiveData<BalanceRecordsResp>()

    /**
     * 收入
     */
    var incomePageNum: Int = 1
    var incomePageSize: Int = 10
    val incomeLiveData = MutableLiveData<BalanceRecordsResp>()

    /**
     * 支出 -1
     */
    var exenditurePageNum: Int = 1
    var exenditurePageSize: Int = 10
    val exenditureLiveData = MutableLiveData<BalanceRecordsResp>()


    fun wholeBalanceRecords() {
        // Every value is sent as a string. This tab sends an empty type, while the other two send
        // "1" and "-1".
        val data = mapOf(
            "pageNum" to "${wholePageNum}",
            "pageSize" to "${wholePageSize}",
            "type" to "",
            "startTime" to "${startTime}",
            "endTime" to "${endTime}"
        )
        request({  apiService.balanceRecords(data) }, true) {
            // A null response leaves the list and total unchanged.
            setOnSuccess { resp, _ ->
                if (resp != null) {
                    wholeLiveData.value = resp
                    // The page count is refreshed on every successful page, not only on page 1.
                    wholeTotel = resp.pages!!
                    // For example, pageNum 1 replaces the rows through setList, and pageNum 3
                    // appends through addData. A caller must raise pageNum before loading more and
                    // reset it to 1 to refresh.
                    if (wholePageNum != 1) {
                        wholeRvConfig.adapter.addData(resp.records!!)
                    } else {
                        wholeRvConfig.adapter.setList(resp.records!!)
                    }
                } else wholeLoadFailed()
            }
            // An error shows its exception message. A failure shows the callback's second
            // argument. Both then undo the page step.
            setOnError { it.message.toString().toast(); wholeLoadFailed() }
            setOnFailed { _, s -> s.toString().toast(); wholeLoadFailed() }
            setOnComplete {  }
        }
    }

    /**
     * Works the same way as wholeBalanceRecords, with type "1" and the income state.
     */
    fun incomeBalanceRecords() {
        val data = mapOf(
            "pageNum" to "${incomePageNum}",
            "pageSize" to "${incomePageSize}",
            "type" to "1",
            "startTime" to "${startTime}",
            "endTime" to "${endTime}"
        )
        request({  apiService.balanceRecords(data) }, true) {
            setOnSuccess { resp, _ ->
                if (resp != null) {
                    incomeLiveData.value = resp
                    incomeTotel = resp.pages!!

                    if (incomePageNum != 1) {
                        incomeRvConfig.adapter.addData(resp.records!!)
                    } else {
                        incomeRvConfig.adapter.setList(resp.records!!)
                    }

                } else incomeLoadFailed()
            }
            setOnError { it.message.toString().toast(); incomeLoadFailed() }
            setOnFailed { _, s -> s.toString().toast(); incomeLoadFailed() }
            setOnComplete { }
        }
    }

    /**
     * Works the same way as wholeBalanceRecords, with type "-1" and the expenditure state.
     */
    fun exenditureBalanceRecords() {
        val data = mapOf(
            "pageNum" to "${exenditurePageNum}",
            "pageSize" to "${exenditurePageSize}",
            "type" to "-1",
            "startTime" to "${startTime}",
            "endTime" to "${endTime}"
        )
        request({  apiService.balanceRecords(data) }, true) {
            setOnSuccess { resp, _ ->
                if (resp != null) {
                    exenditureLiveData.value = resp
                    exenditureTotel = resp.pages!!

                    if (exenditurePageNum != 1) {
                        exenditureRvConfig.adapter.addData(resp.records!!)
                    } else {
                        exenditureRvConfig.adapter.setList(resp.records!!)
                    }
                } else exenditureLoadFailed()
            }
            setOnError { it.message.toString().toast(); exenditureLoadFailed() }
            setOnFailed { _, s -> s.toString().toast(); exenditureLoadFailed() }
            setOnComplete {  }
        }
    }

    // A failed page is asked for again next time. The current value, even none, is set again so
    // the fragment stops its spinners.
    private fun wholeLoadFailed() {
        // For example, a failed page 3 sets pageNum back to 2, so the next load-more asks for page
        // 3 again. A failed page 1 leaves pageNum at 1.
        if (wholePageNum > 1) wholePageNum--
        wholeLiveData.value = wholeLiveData.value
    }

    private fun incomeLoadFailed() {
        // Same rollback as wholeLoadFailed, for the income tab.
        if (incomePageNum > 1) incomePageNum--
        incomeLiveData.value = incomeLiveData.value
    }

    private fun exenditureLoadFailed() {
        // Same rollback as wholeLoadFailed, for the expenditure tab.
        if (exenditurePageNum > 1) exenditurePageNum--
        exenditureLiveData.value = exenditureLiveData.value
    }

}
