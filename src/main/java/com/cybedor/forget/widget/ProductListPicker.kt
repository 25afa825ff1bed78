/*
 * A bottom-sheet popup that lists products, each with its own nested list of combinations, and
 * reports confirm and close taps through callbacks. The list passed to the constructor is kept in
 * a field. After the popup inflates the layout named by getImplLayoutId, onCreate binds it and
 * initView connects the outer adapter and fills it. setProductList swaps the data later in the
 * same way. Both callbacks start as no-ops until the setters replace them.
 */
package com.cybedor.forget.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.teldavex.base.base.BaseDataBindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemPopProductBinding
import com.cybedor.forget.databinding.PopProductListPickerBinding
import com.cybedor.forget.net.entity.rsp.ProductBasicBean

@SuppressLint("ViewConstructor")
class ProductListPicker(
    context: Context,
    private var productBasicList: ArrayList<ProductBasicBean>
) :
    BottomPopupView(context) {

    private lateinit var bind: PopProductListPickerBinding

    /**
     * Lazy, so the adapter is built on first use and does not depend on bind; it starts empty and
     * is filled from productBasicList.
     */
    private val mAdapter by lazy {
        BaseDataBindingAdapter<ProductBasicBean, ItemPopProductBinding>(R.layout.item_pop_product, ArrayList(), 1)

    }

    override fun onCreate() {
        super.onCreate()
        // Binds the layout the popup already inflated; the !! throws if that layout has no data
        // binding.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    @SuppressLint("RestrictedApi")
    fun initView() {
        bind.recyclerView.adapter = mAdapter
        bind.recyclerView.layoutManager =
            LinearLayoutManager(bind.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // Confirm only calls scanBlock, which gets an empty string; it does not dismiss the popup
        // itself.
        bind.confirmBtn.setOnClickListener {
            scanBlock.invoke("")
        }

        // Dismisses first and then notifies, so closeBlock runs while the dismissal is already
        // under way.
        bind.close.setOnClickListener {
            dismiss()
            closeBlock.invoke("")
        }

        // The outer list is set first. Then each product's own adapter, held in its
        // productRvConfig, receives that product's combinations.
        mAdapter.setList(productBasicList)
        for (product in mAdapter.data) {
            product.productRvConfig.adapter.setList(product.productCombinations)
        }

    }


    /**
     * Works before or after onCreate, because initView reads the same field and mAdapter does not
     * need bind.
     */
    fun setProductList(productBasicList: ArrayList<ProductBasicBean>) {
        this.productBasicList = productBasicList
        mAdapter.setList(this.productBasicList)
        for (product in mAdapter.data) {
            product.productRvConfig.adapter.setList(product.productCombinations)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_product_list_picker
    }

    private var scanBlock: (String) -> Unit = {}


    private var closeBlock: (String) -> Unit = {}

    fun setScanBlock(scanBlock: (String) -> Unit) {
        this.scanBlock = scanBlock
    }

    fun setClosrBlock(closeBlock: (String) -> Unit) {
        this.closeBlock = closeBlock
    }



}
