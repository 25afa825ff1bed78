/*
 * Holds state for a content details screen: the chosen content item, download flags and a
 * three-span horizontal grid of detail items. getAppContentDetail reads the id from
 * contentLiveData, fetches details, and on success publishes the list to both
 * contentDetailLiveData and the grid adapter.
 */
package com.cybedor.forget.ui.activity.contentdetails

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemContentListBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.ContentDetailsResp
import com.cybedor.forget.net.entity.rsp.ContentListBean

class ContentDetailsViewModel : BaseViewModel() {
    var selAll = MutableLiveData(false)
    val contentLiveData = MutableLiveData<ContentListBean>()
    var downLoadOver = MutableLiveData(false)
    var downLoad = MutableLiveData(false)
    var downLoadIndex = MutableLiveData("0/0")

    val contentAdapter by lazy {
        // The adapter starts empty and is filled in this class only by getAppContentDetail.
        BaseDataBindingAdapter<ContentDetailsResp, ItemContentListBinding>(R.layout.item_content_list, java.util.ArrayList<ContentDetailsResp>(), 1)
    }
    val contentRvConfig by lazy {
        RecyclerViewConfig.Builder<ContentDetailsResp, ItemContentListBinding>()
                .adapter(contentAdapter)
                .isHorizontal(true)
                .spanCount(3)
                .hasFixedSize(false)
                .dividerWidth(4f)
                .build()
    }
    val contentDetailLiveData = MutableLiveData<List<ContentDetailsResp>>()

    fun getAppContentDetail() {
        // contentLiveData must be set before calling, or the !! throws; the id is sent as a string
        // under contentId.
        val data = mapOf("contentId" to contentLiveData.value!!.contentId.toString())
        request({ apiService.getAppContentDetail(data) }, true) {
            setOnSuccess { d, _ ->
                contentDetailLiveData.value = d!!
                // contentRvConfig.adapter is contentAdapter, so this refreshes the grid.
                contentRvConfig.adapter.setList(d)
            }
            // On error or failure, the existing list and LiveData stay unchanged and only a toast
            // is shown.
            setOnError { toast(it.message.toString()) }
            setOnFailed { _, error -> toast(error.toString()) }
            setOnComplete {}
        }
    }
}
