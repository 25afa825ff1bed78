/*
 * A centered popup that shows a progress bar and a matching percentage label. onCreate binds the
 * inflated layout and sets the bar maximum, after which each setProgress call writes the same
 * value to both the bar and the label.
 */
package com.cybedor.forget.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopRenewPickerBinding

/**
 * 更新app Pop
 */
class RenewPicker(context: Context) : CenterPopupView(context) {

    private lateinit var bind: PopRenewPickerBinding

    override fun onCreate() {
        super.onCreate()
        // Bind is set only here; progress reported before creation is skipped by setProgress.
        bind = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    fun initView() {
        // With a maximum of 100, a progress value reads directly as a percent.
        bind.numberProgressBar.max = 100
    }

    fun setProgress(progress:Int){
        if (!::bind.isInitialized) return
        // The label shows the raw value, so 42 gives "42%".
        bind.numberProgressBar.progress = progress
        bind.tvPercent.text = "$progress%"
    }


    override fun getImplLayoutId(): Int = R.layout.pop_renew_picker
}
