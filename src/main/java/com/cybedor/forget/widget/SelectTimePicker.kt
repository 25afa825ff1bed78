/*
 * Bottom popup with two choices that report a Boolean to the selection block and then close: true
 * from the long-term option, false from the pick-a-time option, while cancel closes without
 * calling the block.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopSelectTimeBinding

class SelectTimePicker(context: Context ) : BottomPopupView(context) {

    private lateinit var bind: PopSelectTimeBinding
    /**
     * Empty default, so choices made before setSelBlock only close the popup.
     */
    private var selBlock: (Boolean) -> Unit = {

    }

    fun setSelBlock(selBlock: (Boolean) -> Unit) {
        this.selBlock = selBlock
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView(){
        bind.longTerm.setOnClickListener {
            selBlock.invoke(true)
            dismiss()
        }
        bind.selectTime.setOnClickListener {
            selBlock.invoke(false)
            dismiss()
        }
        bind.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_time
    }

}
