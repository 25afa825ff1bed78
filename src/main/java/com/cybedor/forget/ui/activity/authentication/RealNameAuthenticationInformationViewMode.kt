/*
 * Loads the shop record through the shared request helper and publishes it in
 * queryShopInNoAuthLiveData, while mImageRvConfig sets up a photo grid. Screens call
 * queryShopInNoAuth and observe the LiveData for the result.
 */
package com.cybedor.forget.ui.activity.authentication

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.teldavex.base.ext.request
import com.teldavex.base.ext.toast
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemShopPhotoBinding
import com.cybedor.forget.net.apiService
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import com.cybedor.forget.net.entity.rsp.ShopPhotoBean

class RealNameAuthenticationInformationViewMode:BaseViewModel() {
    /**
     * The grid has three columns with 5f dividers and nested scrolling turned off, and its adapter
     * starts with an empty list.
     */
    val mImageRvConfig = RecyclerViewConfig.Builder<ShopPhotoBean, ItemShopPhotoBinding>()
        .adapter(
            BaseDataBindingAdapter<ShopPhotoBean, ItemShopPhotoBinding>(
                R.layout.item_shop_photo1,
                mutableListOf(),
                1
            )
        )
        .nestedScrollingEnabled(false)
        .hasFixedSize(true)
        .dividerWidth(5f)
        .spanCount(3).build()
    //店铺信息查询结果
    val queryShopInNoAuthLiveData = MutableLiveData<QueryShopInNoAuthResp>()

    fun queryShopInNoAuth(){
        request({
            apiService.queryShopInNoAuth()
        },true){
            // A successful reply overwrites any earlier result, and observers receive the new
            // value.
            this.onSuccess { t, msg ->
                queryShopInNoAuthLiveData.value = t
            }
            // A null message still shows, as the text "null", through the string template.
            this.onError {
                "${it.message}".toast()
            }
            // The server's msg is shown instead of the code, and a null msg also shows as "null".
            this.onFailed { code, msg ->
                "$msg".toast()
            }
            this.onComplete {

            }
        }
    }
}
