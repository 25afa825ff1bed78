/*
 * Asks the user to confirm the current phone number by SMS code before a new one can be bound. The
 * old number (shown as a hint) and the new number both arrive as intent extras; the new one is
 * only carried forward. Sending a code calls the shared view model with "unBind", and each
 * smsCodeLiveData emission starts a 60-second countdown. Every unBindLiveData emission opens
 * BindNewPhoneActivity with "newPhone" set, while this screen stays on the stack.
 */
package com.cybedor.forget.ui.activity.modifyphone

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityVerifyOldPhoneBinding
import kotlin.math.roundToInt

/**
 * 验证旧手机
 */
class VerifyOldPhoneActivity :
    BaseDbVmActivity<ActivityVerifyOldPhoneBinding, VerifyPhoneViewModel>(
        "验证旧手机号码", getColor(R.color.white)
    ) {
    /**
     * Countdown for the resend button; a new instance is made per code emission, and it is
     * cancelled in onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * Length in milliseconds of each new countdown; reset to 60000 in onFinish.
     */
    var millisInFuture = 60 * 1000//倒计时总时间
    var oldPhone = ""
    /**
     * Not shown on this screen; it is only passed on to BindNewPhoneActivity.
     */
    var newPhone=""

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        oldPhone = "${intent.getStringExtra("oldPhone")}"
        // A missing extra becomes the text "null", which would then be forwarded as the new
        // number.
        newPhone = "${intent.getStringExtra("newPhone")}"
        initView()
    }

    private fun change() {
        // Enabled only for a non-blank phone plus a code of exactly six characters: "123456"
        // enables it, while "12345" or "1234567" disables it.
        mViewBind.confirm.isEnabled =
            (mViewBind.inputPhone.text.toString().isNotBlank()
                    &&
                    mViewBind.inputCode.text.toString().isNotBlank() && mViewBind.inputCode.text.toString().length == 6)
    }

    private fun initView() {
        mViewBind.hintPhone.text = "您的旧手机号${oldPhone}"
        mViewBind.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // closeType mirrors whether the phone field is non-blank; change() then
                // re-evaluates the confirm button.
                mViewModel.closeType.value = (mViewBind.inputPhone.text.toString().isNotBlank())
                change()
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
        mViewBind.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                change()
            }

            override fun afterTextChanged(editable: Editable?) {
            }

        })
    }

    override fun initClick() {
        mViewBind.sendBtn.setOnClickListener {
            // Only an empty field is rejected, so a phone of only whitespace still sends the
            // "unBind" code request.
            if (TextUtils.isEmpty(mViewBind.inputPhone.text.toString())) {
                toast("请输入旧手机号")
                return@setOnClickListener
            }
            mViewModel.smsSend("unBind")
        }
        mViewBind.close.setOnClickListener {
            mViewBind.inputPhone.setText("")
        }
        mViewBind.confirm.setOnClickListener {
            // The outcome arrives through unBindLiveData in initObserver, not here.
            mViewModel.unBind()
        }
    }

    override fun initObserver() {
        mViewModel.run {
            smsCodeLiveData.observe(this@VerifyOldPhoneActivity) {
                initCountDownTimer()
            }
            unBindLiveData.observe(this@VerifyOldPhoneActivity){
                // The emitted value is not checked, and this activity is not finished, so
                // returning from the next screen lands here again.
                startActivity(Intent(this@VerifyOldPhoneActivity,BindNewPhoneActivity::class.java).putExtras(Pair("newPhone",newPhone)))
            }
        }
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no further ticks reach the destroyed views.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun initCountDownTimer() {
        timer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (this@VerifyOldPhoneActivity == null || this@VerifyOldPhoneActivity.isDestroyed) {
                    return
                }
                runOnUiThread {
                    mViewModel.refurbish.value = false
                    mViewBind.sendBtn.isEnabled = false
                    // Shows whole seconds left minus one: 30400 ms gives 30.4, which rounds to 30
                    // and is displayed as 29秒.
                    mViewBind.sendTime.text = "${((millisUntilFinished / 1000.0).roundToInt() - 1)}秒"
                    // A tick with no time left is handled like finishing: the label is reset, the
                    // timer is cancelled and onFinish is called directly.
                    if (millisUntilFinished <= 0) {
                        mViewModel.refurbish.value = true
                        mViewBind.sendTime.text = "重新获取"
                        this.cancel()
                        onFinish()
                    }

                }
            }

            override fun onFinish() {
                if (this@VerifyOldPhoneActivity == null || this@VerifyOldPhoneActivity.isDestroyed) {
                    return
                }
                // Puts the full minute back so the next send starts from 60 seconds.
                millisInFuture = 60 * 1000
                runOnUiThread {
                    mViewModel.refurbish.value = true
                    mViewBind.sendBtn.isEnabled = true
                    mViewBind.sendTime.text = "重新获取"
                }
            }
        }
        timer?.start()
    }
}
