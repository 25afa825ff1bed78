/*
 * Centered agreement popup with two callbacks: agreeWith calls the agree callback but leaves the
 * popup open, while cancel calls the cancel callback and then dismisses.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopDistributionAgreementConfirmPickerBinding

class DistributionAgreementConfirmPicker(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Bind before initView, which reads the lateinit bind; the !! throws if the layout carries
        // no data binding.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_distribution_agreement_confirm_picker
    }

    private lateinit var bind: PopDistributionAgreementConfirmPickerBinding

    fun initView() {
        bind.agreeWith.setOnClickListener {
            mOkBlock("")
        }
        bind.cancel.setOnClickListener {
            mCancelBlock("")
            dismiss()
        }
    }

    /**
     * 同意回调
     */
    private var mOkBlock: (String) -> Unit = {}

    fun setAgreeWithBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    /**
     * 点击取消
     */
    private var mCancelBlock: (String) -> Unit = {}

    /**
     * Both callbacks default to no-ops and are always passed an empty string.
     */
    fun setCancelCallBack(cancelBlock: (String) -> Unit = {}) {
        mCancelBlock = cancelBlock
    }
}
