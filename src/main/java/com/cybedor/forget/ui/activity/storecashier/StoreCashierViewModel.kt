/*
 * Backs the store cashier screen: it builds the list setup for selected goods and runs two API
 * requests whose results reach observers through LiveData. cashierCreate turns a CashierVo into a
 * request body and posts the response to cashierCreateLiveData. giveAmount looks up a member's
 * gift amount by userId and posts it to giveAmountLiveData. On error or failure both requests show
 * a toast and leave their LiveData unchanged, so observers only fire on success.
 */
package com.cybedor.forget.ui.activity.storecashier

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.gk.net.ext.toRequestBody
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemCommodityBinding
import com.cybedor.forget.net.entity.req.CashierVo
import com.cybedor.forget.net.entity.rsp.GiveAmountResp
import com.cybedor.forget.net.entity.rsp.GoodsBean
import com.cybedor.forget.net.getApiService

/**
 * 收银台
 */
class StoreCashierViewModel : BaseViewModel() {

    /**
     * 选中商品
     */
    val commodityRvConfig by lazy {
        // Built lazily on first access, so the adapter and divider color are created only when the
        // screen first reads this config; the adapter starts with an empty list.
        RecyclerViewConfig.Builder<GoodsBean, ItemCommodityBinding>()

            .adapter(object : BaseDataBindingAdapter<GoodsBean, ItemCommodityBinding>(
                layoutId = R.layout.item_commodity,
                data = arrayListOf(),
                variableId = 2
            ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemCommodityBinding>,
                    item: GoodsBean
                ) {
                    // Only the base adapter's default binding is applied; no per-item changes are
                    // made.
                    super.convert(holder, item)

                }
            })
            .hasFixedSize(false)
            .dividerWidth(0.6f)
            .dividerColor(getColor(R.color.color_e8))
            .build()
    }


    /**
     * 收银台下单
     */
    val cashierCreateLiveData = MutableLiveData<Any>()

    fun cashierCreate(data: CashierVo) {
        request({
            getApiService().cashierCreate(data.toRequestBody())
        }, true, {
            // The response is asserted non-null, so a null success body throws instead of posting.
            this.setOnSuccess { resp, _ ->
                cashierCreateLiveData.value = resp!!
            }
            this.setOnError {
                toast(it.message.toString())
            }
            this.setOnFailed { _, errorMessage ->
                toast(errorMessage.toString())
            }
            this.setOnComplete {//请求结束
            }
        })
    }


    /**
     * 是否有赠送金额,userId:会员id
     */
    val giveAmountLiveData = MutableLiveData<GiveAmountResp>()

    fun giveAmount(userId: String) {
        request({
            getApiService().giveAmount(userId)
        }, false, {
            // Unlike cashierCreate, a null response is posted as is, so observers must handle
            // null.
            this.setOnSuccess { resp, _ ->
                giveAmountLiveData.value = resp
            }
            this.setOnError {
                toast(it.message.toString())
            }
            this.setOnFailed { _, errorMessage ->
                toast(errorMessage.toString())
            }
            this.setOnComplete {//请求结束
            }
        })
    }

}
