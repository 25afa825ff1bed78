/*
 * Centered confirm/cancel popup: onCreate binds the layout named by getImplLayoutId, then wires
 * both buttons; confirm runs the stored callback before dismissing, and cancel only dismisses.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopConfirmSalesPickerBinding

class ConfirmSalesPicker(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the inflated view has no data binding; bind must be set here, before
        // initView reads the lateinit field.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm_sales_picker
    }

    private lateinit var bind: PopConfirmSalesPickerBinding

    fun initView() {
        bind.confirm.setOnClickListener {
            mOkBlock("")
            dismiss()
        }
        bind.cancel.setOnClickListener {
            dismiss()
        }
    }

    private var mOkBlock: (String) -> Unit = {}

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }
}
