/*
 * Holds the state shared with the activity. showHint is set by the activity on failures and read
 * by its confirm button. The address adapter and RecyclerView config are built lazily.
 * addressRvConfig wraps the same addressAdapter instance that the activity attaches its item-click
 * listener to.
 */
package com.cybedor.forget.ui.activity.fixedposition

import androidx.lifecycle.MutableLiveData
import com.teldavex.base.base.BaseDataBindingAdapter
import com.teldavex.base.base.BaseViewModel
import com.teldavex.base.bind.RecyclerViewConfig
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemAddressListBinding
import com.cybedor.forget.net.entity.rsp.AddressBean

class FixedPositionViewModel : BaseViewModel() {
    /**
     * Starts as false, so the activity's non-null read on confirm holds before any search
     * finishes.
     */
    val showHint: MutableLiveData<Boolean> = MutableLiveData(false)

    val addressAdapter: BaseDataBindingAdapter<AddressBean, ItemAddressListBinding> by lazy {
        // Uses layout item_address_list and starts with an empty list.
        BaseDataBindingAdapter(R.layout.item_address_list, ArrayList<AddressBean>(), 1)
    }

    val addressRvConfig :RecyclerViewConfig<AddressBean,ItemAddressListBinding> by lazy {
        RecyclerViewConfig.Builder<AddressBean,ItemAddressListBinding>()
            .adapter(addressAdapter)
            .hasFixedSize(false)
            .dividerWidth(1f)
            .build()
    }
}
