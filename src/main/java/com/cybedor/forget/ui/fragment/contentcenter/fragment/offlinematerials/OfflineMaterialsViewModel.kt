/*
 * Loads a paged list of offline-material content (type "2") from the API and shows it in a
 * two-span grid. getAppContentList sends the current pageNum and pageSize. On success it publishes
 * the response through LiveData, keeps the page count, and fills the adapter. On error or failure
 * it shows a toast and calls onLoadFailed. pageNum only changes here on failure, so the caller
 * advances it before asking for a further page.
 */
package com.cybedor.forget.ui.fragment.contentcenter.fragment.offlinematerials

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

/**
 * 描述 线下物料
 */
class OfflineMaterialsViewModel: BaseViewModel() {
    /**
     * Built lazily, so the adapter and layout settings are made once, on first access, and reused
     * for every page.
     */
    val offlineMaterialsRvConfig by lazy {
        RecyclerViewConfig.Builder<ContentListBean, ItemContentCenterBinding>()
            .adapter(object : BaseDataBindingAdapter<ContentListBean, ItemContentCenterBinding>(
                R.layout.item_content_center, mutableListOf(),2
            ) {

                // Binds the item to the layout, then loads its image into the cover, with banner_1
                // shown while loading and if loading fails.
                override fun convert(holder: BaseDataBindingHolder<ItemContentCenterBinding>, item: ContentListBean) {
                    super.convert(holder, item)
                    holder.dataBinding!!.data = item
                    val cover = holder.dataBinding!!.cover
                    Glide.with(cover.context).load(item.image)
                        .placeholder(R.mipmap.banner_1)
                        .error(R.mipmap.banner_1)
                        .into(cover)
                }
            })
            .hasFixedSize(false)
            .dividerWidth(10f)
            .spanCount(2)
            .isHorizontal(true)
            .build()
    }

    var pageNum = 1
    var pageSize = 10
    /**
     * Holds the response's pages value, which is a page count rather than a row count.
     */
    var totel = 0
    val  offlineMaterialsListLiveData = MutableLiveData<ContentListResp>()
    fun getAppContentList() {
        "zy---------线下物料".log()
        val data = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to  pageSize.toString(),
            "type" to "2"
        )
        request(
            {
                apiService.getAppContentList(data)
            }, true) {
            setOnSuccess { it, isEmpty->
                offlineMaterialsListLiveData.value = it!!
                totel = it.pages!!
                // Page 1 replaces the whole list, so a refresh drops old rows; for example,
                // pageNum 3 appends its rows after pages 1 and 2.
                if (pageNum != 1) {
                    offlineMaterialsRvConfig.adapter.addData(it.rows!!)
                } else {
                    offlineMaterialsRvConfig.adapter.setList(it.rows!!)
                }
            }
            setOnError {
                toast(it.message.toString())
                onLoadFailed()
            }
            setOnFailed{ code, message ->
                toast(message.toString())
                onLoadFailed()
            }
            setOnComplete {
            }
        }
    }

    private fun onLoadFailed() {
        // Undoes the caller's advance: if loading page 3 fails, pageNum returns to 2, so the next
        // advance asks for page 3 again. It never goes below 1.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the fragment stops its spinners.
        offlineMaterialsListLiveData.value = offlineMaterialsListLiveData.value
    }
}
