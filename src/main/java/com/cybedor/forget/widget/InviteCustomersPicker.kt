/*
 * Shows a centered popup from the invite-customers layout. It forwards button taps to callbacks
 * supplied by the caller, and each callback receives an empty string.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopInviteCustomersPickerBinding

class InviteCustomersPicker(context: Context) : CenterPopupView(context) {
    private lateinit var bind: PopInviteCustomersPickerBinding
    private var mOkBlock: (String) -> Unit = {}
    private var mCancelBlock: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so that popupImplView already holds the inflated layout. bind
        // must be set before initView reads it.
        bind = DataBindingUtil.bind<PopInviteCustomersPickerBinding>(popupImplView)!!
        initView()
    }

    private fun initView() {
        // 关闭
        bind.close.setOnClickListener {
            // Dismisses without calling the cancel callback.
            dismiss()
        }

        bind.cancel.setOnClickListener {
            mCancelBlock.invoke("")
            dismiss()
        }

        bind.joinTv.setOnClickListener {
            // Unlike cancel, this leaves the popup open, so the callback must dismiss it if
            // needed.
            mOkBlock.invoke("")
        }
    }

    override fun getImplLayoutId() = R.layout.pop_invite_customers_picker

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }

}
