/*
 * Centered notice that tells the user how many days are left to sign the distribution agreement,
 * using the days field of the CheckExpiredTimeResp passed to the constructor. The confirm button
 * calls the block from setCallBack with an empty string and then dismisses the popup.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopCheckExpiredPickerBinding
import com.cybedor.forget.net.entity.rsp.CheckExpiredTimeResp

class CheckExpiredTimePicker(context: Context, var datas: CheckExpiredTimeResp) : CenterPopupView(context) {
    private lateinit var bind: PopCheckExpiredPickerBinding
    private var mOkBlock: (String) -> Unit = {}
    private var mCancelBlock: (String) -> Unit = {}
    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    private fun initView() {
        bind.run {
            // The text is built once in onCreate, so changing datas after the popup is created
            // does not update it.
            content.text = buildString {
                append("您的《forget经销协议》签约时间还剩余")
                append(datas.days)
                append("天，为了不影响")
                append("\"forget之家\"")
                append("的正常使用，请及时签约。")
            }
            yes.setOnClickListener {
                mOkBlock.invoke("")
                dismiss()
            }
        }

    }

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_check_expired_picker
    }

}
