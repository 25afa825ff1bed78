/*
 * Lets the user confirm a new phone number by SMS code and then bind it to the account. The target
 * number arrives as the "newPhone" intent extra and is only shown as a hint. Text watchers keep
 * the confirm button enabled only while the phone field is filled and the code has six characters.
 * Sending a code calls the shared view model with "bind", and each smsCodeLiveData emission starts
 * a 60-second countdown that locks the send button. A non-null bindLiveData result clears the
 * activity stack, caches the token and user info, and opens MainActivity.
 */
package com.cybedor.forget.ui.activity.modifyphone

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.removeAllActivity
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityBindNewPhoneBinding
import com.cybedor.forget.ui.activity.main.MainActivity
import kotlin.math.roundToInt

/**
 * 绑定新手机
 */
class BindNewPhoneActivity :
    BaseDbVmActivity<ActivityBindNewPhoneBinding, VerifyPhoneViewModel>("验证绑定新手机号码", getColor(R.color.white)) {
    /**
     * Current countdown; a new one is created on each code emission and it is cancelled in
     * onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds handed to each new timer; onFinish sets it back to 60000.
     */
    var millisInFuture = 60 * 1000//倒计时总时间
    var newPhone = ""

    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // The string template turns a missing extra into the text "null" rather than an empty
        // string.
        newPhone = "${intent.getStringExtra("newPhone")}"
        initView()
    }

    private fun change() {
        // Both conditions must hold: the phone field must be non-blank, and the code must be
        // non-blank and exactly six characters, e.g. "12345" keeps confirm disabled while "123456"
        // enables it.
        mViewBind.confirm.isEnabled =
            (mViewBind.inputPhone.text.toString().isNotBlank()
                    &&
                    mViewBind.inputCode.text.toString().isNotBlank() && mViewBind.inputCode.text.toString().length == 6)
    }

    private fun initView() {
        mViewBind.hintPhone.text = "您的新手机号${newPhone}"
        mViewBind.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Publishes whether the phone field has non-blank text before re-checking the
                // confirm button.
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
            // isEmpty is looser than the blank check in change(), so a phone made only of spaces
            // still triggers an SMS request.
            if (TextUtils.isEmpty(mViewBind.inputPhone.text.toString())) {
                toast("请输入新手机号")
                return@setOnClickListener
            }
            mViewModel.smsSend("bind")
        }
        mViewBind.close.setOnClickListener {
            // Clearing the field fires the phone watcher, which sets closeType to false and
            // disables confirm.
            mViewBind.inputPhone.setText("")
        }
        mViewBind.confirm.setOnClickListener {
            mViewModel.bind()
        }
    }

    override fun initObserver() {
        mViewModel.run {
            // Any emission starts a fresh countdown; the emitted value itself is not read.
            smsCodeLiveData.observe(this@BindNewPhoneActivity) {
                initCountDownTimer()
            }
            bindLiveData.observe(this@BindNewPhoneActivity){
                it?.let {loginResult->
                    removeAllActivity()
                    CacheUtil.save("TOKEN", loginResult.token!!.accessToken ?: "")
                    CacheUtil.save("USER_INFO", GsonUtils.toJson(loginResult))
                    startActivity(Intent(this@BindNewPhoneActivity, MainActivity::class.java).putExtras())
                    finish()
                }
            }
        }
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further onTick/onFinish calls; the isDestroyed
        // guards cover callbacks that still arrive.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun initCountDownTimer() {
        // Ticks once per second. A first tick just under 60000 ms, e.g. 59990 / 1000.0 = 59.99,
        // rounds to 60 and is shown as 59秒.
        timer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (this@BindNewPhoneActivity == null || this@BindNewPhoneActivity.isDestroyed) {
                    return
                }
                runOnUiThread {
                    // refurbish false together with a disabled send button marks the countdown as
                    // running.
                    mViewModel.refurbish.value = false
                    mViewBind.sendBtn.isEnabled = false
                    mViewBind.sendTime.text = "${((millisUntilFinished / 1000.0).roundToInt() - 1)}秒"
                    // A tick that reports no time left gets the same reset as onFinish, then
                    // cancels and calls onFinish directly.
                    if (millisUntilFinished <= 0) {
                        mViewModel.refurbish.value = true
                        mViewBind.sendTime.text = "重新获取"
                        this.cancel()
                        onFinish()
                    }

                }
            }

            override fun onFinish() {
                if (this@BindNewPhoneActivity == null || this@BindNewPhoneActivity.isDestroyed) {
                    return
                }
                // Restoring the full minute means the next send counts down from 60 seconds again.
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
