/*
 * Centered popup that shows the given content text with one confirm button. onCreate binds the
 * layout, sets the text and makes confirm run the block from setCallBack with an empty string
 * before dismissing.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopVerifySuccessPickerBinding

/**
 * 认证成功
 */
class VerifySuccessPicker(
    context: Context,
    var content: String
) : CenterPopupView(context) {

    private lateinit var bind: PopVerifySuccessPickerBinding
    /**
     * Replaced by setCallBack; the confirm button invokes it with an empty string.
     */
    private var mOkBlock: (id: String) -> Unit = {}
    private var mCancelBlock: (id: String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        bind.confirm.setOnClickListener {
            mOkBlock.invoke("")
            dismiss()
        }
        bind.content.text = content
    }

    /**
     * Calling it with no argument resets the block to a no-op.
     */
    fun setCallBack(okBlock: (text: String) -> Unit = {}) {
        this.mOkBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (text: String) -> Unit = {}) {
        this.mCancelBlock = cancelBlock
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_verify_success_picker
    }
}
