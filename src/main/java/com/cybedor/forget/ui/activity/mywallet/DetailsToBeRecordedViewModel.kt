/*
 * Loads records awaiting entry page by page and feeds them to the list adapter. entryRecords sends
 * pageNum and pageSize as strings. On success it emits the response, stores its page count in
 * totel, and then fills the list. A null result, an error or a failure goes through onLoadFailed,
 * which undoes the page step and emits again so the screen's spinners stop.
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
import com.cybedor.forget.databinding.ItemDetailsToBeRecordedListBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.EntryRecordsBean
import com.cybedor.forget.net.entity.rsp.EntryRecordsResp

/**
 * 待入帐明细
 */
class DetailsToBeRecordedViewModel : BaseViewModel() {
    val orderAdapter by lazy {
        BaseDataBindingAdapter<EntryRecordsBean, ItemDetailsToBeRecordedListBinding>(
            R.layout.item_details_to_be_recorded_list,
            mutableListOf(),
            1
        )
    }
    /**
     * Wraps orderAdapter with a one-unit divider in the color_ea color.
     */
    val orderRvConfig by lazy {
        RecyclerViewConfig.Builder<EntryRecordsBean, ItemDetailsToBeRecordedListBinding>()
            .adapter(orderAdapter)
            .hasFixedSize(false)
            .dividerWidth(1f)
            .dividerColor(getColor(R.color.color_ea))
            .build()
    }
    /**
     * Pages are counted from 1, and the activity raises pageNum before calling entryRecords for
     * the next page.
     */
    var pageNum=1
    var totel=0
    var pageSize=10
    val entryRecordsLiveData = MutableLiveData<EntryRecordsResp>()

    fun entryRecords() {
        val data = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
        )
        // The second argument is passed as true to request.
        request({ apiService.entryRecords(data) }, true) {
            onSuccess { result, msg ->
                result?.let {
                    // The response is emitted before the list is updated, so the spinners stop
                    // even if the non-null assertions below throw.
                    entryRecordsLiveData.value = result
                    totel = result.pages!!
                    // Page 1 replaces the list so a refresh drops old rows, and later pages
                    // append.
                    if (pageNum!=1){
                        orderRvConfig.adapter.addData(result.records!!)
                    }else{
                        orderRvConfig.adapter.setList(result.records!!)
                    }
                } ?: onLoadFailed()
            }
            onError {
                toast(it.message.toString())
                onLoadFailed()
            }
            onFailed { errCode, errorMsg ->
                toast(errorMsg.toString())
                onLoadFailed()
            }
            onComplete {

            }
        }

    }

    private fun onLoadFailed() {
        // A failed load-more from 2 to 3 puts pageNum back to 2 so the next pull asks for page 3
        // again, and page 1 is never lowered.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the activity stops its spinners.
        entryRecordsLiveData.value = entryRecordsLiveData.value
    }
}
