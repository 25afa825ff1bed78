/*
 * Centered popup with one auth button that hands an empty string to the callback registered
 * through setCallBack.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopAuthPickerBinding

class AuthDialog(context: Context) : CenterPopupView(context) {
    private lateinit var bind: PopAuthPickerBinding
    private var mOkBlock: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!

        initView()
    }

    private fun initView() {
        bind.auth.setOnClickListener {
            // The popup stays open after this click; closing it is left to the callback, which
            // defaults to a no-op.
            mOkBlock.invoke("")
        }
    }

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_auth_picker
    }

}
