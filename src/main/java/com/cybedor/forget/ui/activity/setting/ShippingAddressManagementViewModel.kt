/*
 * Loads a user's shipping addresses page by page and deletes single addresses, publishing results
 * through LiveData for the screen to observe. getShippingAddressList sends the current pageNum and
 * pageSize and, on success, posts the rows, stores total and either replaces or extends the
 * adapter's list. pageNum is never advanced here, so the caller sets it before each call; a failed
 * load steps it back. Deleting only posts the server's reply and leaves the list untouched.
 */
package com.cybedor.forget.ui.activity.setting

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemMyAddressListBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.AddressListBean

/**
 * 文件：ShippingAddressManagementViewModel
 * 描述：收货地址管理
 */
class ShippingAddressManagementViewModel: BaseViewModel() {
    // 适配器
    val addressAdapter: BaseDataBindingAdapter<AddressListBean, ItemMyAddressListBinding> by lazy {
        // Starts with an empty list that only getShippingAddressList fills.
        BaseDataBindingAdapter<AddressListBean, ItemMyAddressListBinding>(
            R.layout.item_my_address_list,
            mutableListOf(),
            1)
    }

    // RecyclerView 配置
    val addressRvConfig: RecyclerViewConfig<AddressListBean, ItemMyAddressListBinding> by lazy {
        // Wraps the same addressAdapter instance, so list updates made through this config reach
        // addressAdapter.
        RecyclerViewConfig.Builder<AddressListBean, ItemMyAddressListBinding>()
            .adapter(addressAdapter)
            // 如果你的 item 布局项高度固定，只要会出现在列表中，请设置这个属性为 true，没必要让底层频繁通知 View 的大小
            .hasFixedSize(false)
            .dividerColor(getColor(R.color.color_ea))//分割线颜色
            .dividerWidth(1F)//分割线高度
            .build()
    }

    /**
     * Page numbers start at 1, and page 1 means the list is replaced rather than extended.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Holds the server-reported count from the last successful load.
     */
    var total = 0

    var addressLiveDate: MutableLiveData<List<AddressListBean>> = MutableLiveData()
    var deleteAddressLiveDate: MutableLiveData<Any> = MutableLiveData()

    /**
     * 收货地址列表
     */
    fun getShippingAddressList(userId: String){
        val data = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "userId" to userId
        )
        request({ apiService.getShippingAddressList(data) },true){
            // The `!!` assertions throw if the response body or its total is null.
            onSuccess={ data, msg ->
                addressLiveDate.value=data!!.rows
                total=data.total!!
                if (pageNum == 1) {
                    // With pageNum 1 the list is reset to these rows; with pageNum 2 the same rows
                    // would be appended after the first ten.
                    addressRvConfig.adapter.setList(data.rows)
                } else {
                    addressRvConfig.adapter.addData(data.rows)
                }
            }
            onError={
                toast(it.message.toString())
                onLoadFailed()
            }
            onFailed={code, message ->
                toast(message.toString())
                onLoadFailed()
            }
            onComplete={
            }
        }
    }

    private fun onLoadFailed() {
        // If loading page 3 fails, pageNum drops back to 2, so the caller's next increment asks
        // for page 3 again.
        if (pageNum > 1) pageNum--
        // The current value, even none, is set again so the activity stops its spinners.
        addressLiveDate.value = addressLiveDate.value
    }

    /**
     * 删除收货地址
     */
    fun deleteShippingAddress(shoppingAddressId: String){
        val data=mapOf("shoppingAddressId" to shoppingAddressId)
        request({ apiService.deleteShippingAddress(data) },true){
            // The list is not changed here, so an observer of deleteAddressLiveDate must reload or
            // remove the item itself.
            onSuccess={ data, msg ->
                deleteAddressLiveDate.value=data

            }
            onError={
                toast(it.message.toString())
            }
            onFailed={code, message ->
                toast(message.toString())
            }
            onComplete={
            }
        }
    }
}
