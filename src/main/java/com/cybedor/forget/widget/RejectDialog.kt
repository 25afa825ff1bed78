/*
 * A centered popup that shows one message and a single button wired to a callback. The text is
 * copied into the view only once, in onCreate. For that reason, setContent must run before the
 * popup is created. The callback is read at click time, so it can be set at any point.
 */
package com.cybedor.forget.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopRejectPickerBinding

@SuppressLint("ViewConstructor")
class RejectDialog(context: Context) :
    CenterPopupView(context) {

    private lateinit var bind: PopRejectPickerBinding

    var mContent: String? = null

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    private fun initView() {

        // A null mContent leaves the text view empty.
        bind.contentTv.text = mContent

        bind.auth.setOnClickListener {
            mOkBlock.invoke("")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reject_picker
    }

    /**
     * Calling it with no argument resets the callback to a no-op.
     */
    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    fun setContent(content: String) {
        this.mContent = content
    }

    private var mOkBlock: (String) -> Unit = {}

}
