/*
 * A bottom popup that lists the products of an order detail response in a vertical RecyclerView.
 * In onCreate the layout is bound, the list is filled with products whose itemType is 1, and each
 * product's own nested adapter is given that product's productCombinations. The scan button calls
 * the scan callback with an empty string, so the callback must be set before the user taps it.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldavex.base.base.BaseDataBindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemPopOrderProductInfoBinding
import com.cybedor.forget.databinding.PopOrderProductInformationPickerBinding
import com.cybedor.forget.net.entity.rsp.ProductBasicBean
import com.cybedor.forget.net.entity.rsp.ServiceOrderDetailResp

class OrderProductInformationPicker(
    context: Context,
    var orderDatas: ServiceOrderDetailResp
) : BottomPopupView(context) {
    private lateinit var bind: PopOrderProductInformationPickerBinding
    /**
     * Lazy, so the adapter is created on first use in initView, after binding.
     */
    private val mAdapter by lazy {
        BaseDataBindingAdapter<ProductBasicBean, ItemPopOrderProductInfoBinding>(
            R.layout.item_pop_order_product_info,
            ArrayList(),
            1
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_order_product_information_picker
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        bind.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        bind.scanBtn.setOnClickListener {
            scanBlock("")
        }
        // The non-null assertion throws if productBasicList is null; an empty list just shows no
        // rows. For example, items with itemType 1, 2, 1 give two rows.
        val orderDetailData =
            orderDatas.productBasicList!!.filter { it.itemType == 1 }
        mAdapter.setList(orderDetailData)
        // Iterates the adapter's data after setList, so each shown product fills its own inner
        // list through its oneProductRvConfig adapter.
        mAdapter.data.forEach { productList ->
            productList.oneProductRvConfig.adapter.setList(productList.productCombinations)
        }
    }

    /**
     * Defaults to a no-op, so tapping scan before setScanBlock does nothing.
     */
    private var scanBlock: (String) -> Unit = {}
    fun setScanBlock(scanBlock: (String) -> Unit) {
        this.scanBlock = scanBlock
    }
}
