/*
 * Bottom sheet offering a bank card management action or cancel; onCreate binds the layout and
 * wires both buttons.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopUnbindingCardBinding

/**
 * 解绑银行卡弹窗
 */
class UnbindingCardPicker(context: Context) : BottomPopupView(context) {

    private lateinit var bind: PopUnbindingCardBinding

    /**
     * Only the management button calls this, always with true; cancel just dismisses without
     * calling it.
     */
    private var selBlock: (jump: Boolean) -> Unit = {}

    fun setSelBlock(selBlock: (jump: Boolean) -> Unit) {
        this.selBlock = selBlock
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        bind.bankCardManagement.setOnClickListener {
            selBlock.invoke(true)
            dismiss()
        }
        bind.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_unbinding_card
    }
}
