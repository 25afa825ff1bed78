/*
 * Centered popup with close, yes and no buttons; after binding in onCreate, only yes calls the
 * callback registered through setCallBack, and all three buttons dismiss the popup.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopCustomerServicePickerBinding

class CustomerServicePicker(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // Throws if popupImplView carries no data binding.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_customer_service_picker
    }


    private lateinit var bind: PopCustomerServicePickerBinding

    private fun initView() {
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.yes.setOnClickListener {
            mOkBlock("")
            dismiss()
        }
        bind.no.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Read when yes is clicked, so setCallBack may be called before or after the popup is shown;
     * the callback always receives an empty string.
     */
    private var mOkBlock: (String) -> Unit = {}

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }
}
