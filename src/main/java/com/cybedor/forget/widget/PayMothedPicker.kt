/*
 * A bottom popup for choosing a payment method, recorded as type 0 or 1. Tapping the alipaySel
 * icon sets type 0, and tapping the wechatRl row sets type 1; each tap also swaps the selected and
 * unselected icons. Confirm passes the current type to the selection callback and then dismisses.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopPayMothedBinding

class PayMothedPicker(context: Context) : BottomPopupView(context) {
    private lateinit var bind: PopPayMothedBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_mothed

    }

    private var selBlock: (Int) -> Unit = {}
    fun setSelBlock(selBlock: (Int) -> Unit) {
        this.selBlock = selBlock
    }

    /**
     * Starts at 0, so confirming without a tap reports 0; it is public and can be preset before
     * showing.
     */
    var type: Int = 0
    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        bind.run {
            alipaySel.setOnClickListener {
                alipaySel.setImageResource(R.mipmap.icon_pay_sel)
                weChatSel.setImageResource(R.mipmap.icon_pay_unsel)
                type = 0
            }
            wechatRl.setOnClickListener {
                alipaySel.setImageResource(R.mipmap.icon_pay_unsel)
                weChatSel.setImageResource(R.mipmap.icon_pay_sel)
                type = 1
            }
            confirm.setOnClickListener {
                // The callback runs before dismiss, with the last tapped choice.
                selBlock(type)
                dismiss()
            }
        }
    }

}
