/*
 * Keeps the paging state and the grid setup for the online materials list, and fetches one page at
 * a time from apiService with type "1". On success it publishes the response, stores pages in
 * totel, and then either replaces the rows or appends them, depending on pageNum. On error or
 * failure it shows a toast, moves the page back and emits again, so the fragment's observer still
 * ends its spinners. The fragment reads pageNum and totel to decide whether to request another
 * page.
 */
package com.cybedor.forget.ui.fragment.contentcenter.fragment.onlinematerials

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.log
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemContentCenterBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.ContentListBean
import com.cybedor.forget.net.entity.rsp.ContentListResp

class OnlineMaterialsViewModel : BaseViewModel() {

    /**
     * Total page count from the last successful response; it stays 0 until one arrives.
     */
    var totel = 0
    var pageNum = 1 //当前页码
    var pageSize = 10 //每页显示多少条

    /**
     * 线上素材列表
     */
    val onlineMaterialsListLiveData = MutableLiveData<ContentListResp>()
    /**
     * Built lazily once, so the fragment's empty view, its click listener and the request
     * callbacks all use the same adapter instance.
     */
    val onlineMaterialsRvConfig: RecyclerViewConfig<ContentListBean, ItemContentCenterBinding> by lazy {
        RecyclerViewConfig.Builder<ContentListBean, ItemContentCenterBinding>()
            .adapter(object :
                BaseDataBindingAdapter<ContentListBean, ItemContentCenterBinding>(
                    R.layout.item_content_center,
                    mutableListOf(),
                    2
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemContentCenterBinding>,
                    item: ContentListBean
                ) {
                    super.convert(holder, item)
                    holder.dataBinding!!.data = item
                    // Loads item.image into the cover, showing banner_1 while loading and when
                    // loading fails.
                    Glide.with(holder.dataBinding!!.cover.context)
                        .load(item.image)
                        .placeholder(R.mipmap.banner_1)
                        .error(R.mipmap.banner_1)
                        .into(holder.dataBinding!!.cover)
                }

            })
            .hasFixedSize(false)
            .dividerWidth(10.toFloat())
            .spanCount(2)
            .isHorizontal(true)
            .build()
    }

    /**
     * 获取线上素材列表
     */
    fun getAppContentList() {
        "hm---------线上素材".log()
        // Every parameter is sent as a string.
        val map = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "type" to "1"
        )
        request({ apiService.getAppContentList(map) }, true) {
            // On page 1 setList drops the old rows; later pages are appended. For example, page 2
            // with 10 rows after a first page of 10 gives 20 items.
            onSuccess = { resp, _ ->
                onlineMaterialsListLiveData.value = resp!!

                totel = resp.pages!!
                if (pageNum != 1) {
                    onlineMaterialsRvConfig.adapter.addData(resp.rows!!)
                } else {
                    onlineMaterialsRvConfig.adapter.setList(resp.rows!!)
                }
            }
            // The error and failure paths both call onLoadFailed, so the page counter and the
            // spinners recover in either case.
            onError = {
                toast(it.message.toString())
                onLoadFailed()
            }
            onFailed = { _, message ->
                toast(message.toString())
                onLoadFailed()
            }
            onComplete = {

            }
        }
    }

    private fun onLoadFailed() {
        // This undoes the load-more increment. If pageNum 3 fails, it goes back to 2, so the next
        // load-more asks for page 3 again. Page 1 stays 1.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the fragment stops its spinners.
        onlineMaterialsListLiveData.value = onlineMaterialsListLiveData.value
    }

}
