/*
 * Shows a centered popup with a caller-supplied title and message and routes its buttons to two
 * replaceable callbacks. onCreate binds the inflated layout and then calls initView, which fills
 * the texts and wires the listeners.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.WarnBasePickerBinding

/**
 * Centered warning dialog with a title, a message and yes / no / close actions.
 */
class WarnBasePicker(context: Context,var title:String,var content:String) : CenterPopupView(context) {
    private lateinit var bind: WarnBasePickerBinding
    private var mOkBlock: (taskId: String) -> Unit = {}
    private var mCancelBlock: (taskId: String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView reads it, and the !! fails at once if bind yields
        // null.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    private fun initView() {
        bind.title.text = title
        bind.content.text = content
        bind.close.setOnClickListener { dismiss() }
        // Yes runs the ok callback before dismissing, while no dismisses first and then runs the
        // cancel callback. Both pass an empty string as the taskId, and close runs no callback.
        bind.yes.setOnClickListener {
            mOkBlock("")
            dismiss()
        }
        bind.no.setOnClickListener {
            dismiss()
            mCancelBlock("")
        }
    }

    /**
     * Both callbacks default to no-ops, and a later call replaces the earlier block. The listeners
     * read the field at click time, so a callback can be set before or after the popup is shown.
     */
    fun setCallBack(okBlock: (taskId: String) -> Unit = {}) {
        mOkBlock = okBlock
    }
    fun setCancelCallBack(cancelBlock: (taskId: String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }
    override fun getImplLayoutId(): Int = R.layout.warn_base_picker
}
