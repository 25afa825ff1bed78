/*
 * A centered popup listing the goods passed to the constructor in a vertical list, with confirm,
 * continue, cancel and close buttons. onCreate binds the layout, attaches the adapter and layout
 * manager, wires the buttons and then loads the list. Each of the three action buttons calls the
 * callback last stored through its setter, passing an empty string, and leaves the popup open;
 * only close dismisses it. Setters can be called before or after showing, because the click
 * handlers read the callback fields at click time.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldavex.base.base.BaseDataBindingAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ItemPopPointProductBinding
import com.cybedor.forget.databinding.PopScanPointProductsPickerBinding
import com.cybedor.forget.net.entity.rsp.GoodsBean

/**
 * 选促销商品pop
 */
class ScanPointProductPicker(context: Context,private var productBasicList:ArrayList<GoodsBean>) : CenterPopupView(context) {

    private lateinit var bind: PopScanPointProductsPickerBinding
    /**
     * Created on first access in initView with an empty list; rows are supplied later by setList.
     */
    private val mAdapter: BaseDataBindingAdapter<GoodsBean, ItemPopPointProductBinding> by lazy {
        BaseDataBindingAdapter<GoodsBean, ItemPopPointProductBinding>(
            R.layout.item_pop_point_product,
            mutableListOf(), 1
        )
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        val recyclerView = bind.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL,false)
        bind.confirmBtn.setOnClickListener {
            mConfirmBlock("")
        }
        bind.continueBtn.setOnClickListener {
            mContinueBlock("")
        }

        bind.cancelBtn.setOnClickListener {
            mCancelBlock("")
        }
        bind.close.setOnClickListener {
            dismiss()
        }
        // Filled last, once the adapter and layout manager are attached.
        mAdapter.setList(productBasicList)
    }

    /**
     * Each callback starts as a no-op, so a click before its setter is called does nothing.
     */
    private var mConfirmBlock: (String) -> Unit  = {}
    private var mContinueBlock: (String) -> Unit  = {}
    private var mCancelBlock: (String) -> Unit  = {}

    /**设置监听器*/
    fun setConfirmCallBack(okBlock: (String) -> Unit = {}) {
        mConfirmBlock = okBlock
    }
    /**
     * Calling any setter with no argument resets that callback to a no-op.
     */
    fun setContinueCallBack(okBlock: (String) -> Unit = {}) {
        mContinueBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }


    override fun getImplLayoutId(): Int = R.layout.pop_scan_point_products_picker


}
