/*
 * A centered popup that shows one scanned goods item's name and price, with two buttons whose
 * labels come from the constructor. onCreate binds the layout and fills it once. Each button runs
 * its stored callback with an empty string and then dismisses the popup.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.teldavex.base.ext.toYuan
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopScanProductsPickerBinding
import com.cybedor.forget.net.entity.rsp.GoodsBean

/**
 * 扫码显示商品信息pop
 */
class ScanProductsPicker(
    context: Context,
    var confirmStr: String,var cancelStr:String,var goodsBean: GoodsBean
) : CenterPopupView(context) {
    private lateinit var bind:PopScanProductsPickerBinding
    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    private fun initView() {
        // The constructor strings are read only here, so changing them after creation does not
        // update the labels.
        bind.confirm.text = confirmStr
        bind.cancel.text = cancelStr
        bind.goodsName.text = goodsBean.name
        // A null price throws NullPointerException during onCreate.
        bind.goodsPrice.text = "￥${goodsBean.price!!.toYuan()}"
        bind.confirm.setOnClickListener {
            // The callback runs before dismiss, while the popup is still showing.
            mOkBlock("")
            dismiss()
        }
        bind.cancel.setOnClickListener {
            mCancelBlock("")
            dismiss()
        }
    }

    /**
     * Starts as a no-op, and calling a setter with no argument restores the no-op.
     */
    private var mOkBlock: (String) -> Unit = {}

    /**设置监听器*/
    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }
    private var mCancelBlock: (String) -> Unit  = {}

    /**设置监听器*/
    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }


    override fun getImplLayoutId(): Int =R.layout.pop_scan_products_picker

}
