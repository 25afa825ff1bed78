/*
 * Centered cashier reminder whose confirm button stays disabled while a countdown of
 * millisInFuture (3000 ms by default) runs. onCreate binds the layout, builds and starts the
 * CountDownTimer, and wires the button to dismiss. onTick shows the remaining seconds on the
 * button, and onFinish re-enables it with the plain label. onDismiss cancels the timer so it stops
 * updating the view of a closed popup.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopCashierReminderPickerBinding
import kotlin.math.roundToInt

/**
 * 收银台提醒
 */
class CashierReminderPicker(context: Context) : CenterPopupView(context) {
    private lateinit var bind: PopCashierReminderPickerBinding
    private var mOkBlock: (String) -> Unit = {}
    var millisInFuture = 3000
    var timer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind(popupImplView)!!
        initCountDownTimer()
        bind.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    private fun initCountDownTimer() {

        //初始化countDownTimer，总时长为millisInFuture，每1秒倒计时执行一次。
        timer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                this@CashierReminderPicker ?: return
                ThreadUtils.runOnUiThread {
                    bind.btnConfirm.isEnabled = false
                    bind.btnConfirm.text =
                        "我已知晓（${(millisUntilFinished.div(1000.0).roundToInt().minus(1))}）"
                    if (millisUntilFinished <= 0) {
                        bind.btnConfirm.isEnabled = true
                        bind.btnConfirm.text = "我已知晓"
                        cancel()
                        onFinish()
                    }
                }
            }

            override fun onFinish() {
                this@CashierReminderPicker ?: return
                // Resetting here only matters for a timer built later, because the running one
                // already took its duration when it was constructed.
                millisInFuture = 3000

                ThreadUtils.runOnUiThread {
                    bind.btnConfirm.isEnabled = true
                    bind.btnConfirm.text = "我已知晓"
                }
            }
        }
        timer?.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_cashier_reminder_picker
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
    }
}
