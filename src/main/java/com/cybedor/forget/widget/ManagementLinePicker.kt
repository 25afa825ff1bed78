/*
 * Shows a centered confirmation popup. Tapping the yes view runs the caller's callback with an
 * empty string and then dismisses. Tapping the dialog view only dismisses.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopManagementLinePickerBinding

class ManagementLinePicker(context: Context) : CenterPopupView(context) {
    private lateinit var bind: PopManagementLinePickerBinding
    /**
     * Does nothing until setCallBack replaces it, so tapping yes still dismisses when no callback
     * is set.
     */
    private var mOkBlock: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind<PopManagementLinePickerBinding>(popupImplView)!!
        initView()
    }

    private fun initView() {

        bind.dialog.setOnClickListener {
            dismiss()
        }

        bind.yes.setOnClickListener {
            mOkBlock.invoke("")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_management_line_picker
    }

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }
}
