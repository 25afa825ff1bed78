/*
 * A centred confirmation popup that shows a given title and content. Yes runs the ok callback and
 * then dismisses, no dismisses and then runs the cancel callback, and close only dismisses. Both
 * callbacks receive an empty string and default to no-ops, so setting them is optional.
 */
package com.cybedor.forget.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopInviteCustomersConfirmPickerBinding

class InviteCustomersConfirmPicker : CenterPopupView {
    private lateinit var bind: PopInviteCustomersConfirmPickerBinding

    var title: String = ""
    var content: String = ""
    private var mOkBlock: ((string: String) -> Unit) = {}
    private var mCancelBlock: ((string: String) -> Unit) = {}


    @JvmOverloads
    constructor(context: Context, title: String , content: String) : super(context) {
        this.title = title
        this.content = content
    }

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }



    private fun initView() {
        bind.title.setText(title)
        bind.content.setText(content)
        // Closing runs neither callback.
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.yes.setOnClickListener {
            mOkBlock("")
            dismiss()
        }
        bind.no.setOnClickListener {
            dismiss()
            mCancelBlock("")
        }
    }

    fun setCallBack(okBlock: ((string: String) -> Unit) = {}) {
        this.mOkBlock = okBlock
    }
    fun setCancelCallBack(cancelBlock: ((string: String) -> Unit) = {}) {
        this.mCancelBlock = cancelBlock
    }



    override fun getImplLayoutId(): Int {
        return R.layout.pop_invite_customers_confirm_picker
    }

}
