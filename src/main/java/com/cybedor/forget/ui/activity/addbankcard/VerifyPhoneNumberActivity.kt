/*
 * Drives the phone-verification step of binding a bank card. Card details arrive as JSON in the
 * "cardInfo" extra and are parsed into the view model's request. Sending a code calls
 * applyBindBankCard. A non-blank response stores tranceNum on that request and starts a 60-second
 * countdown that keeps the send button disabled. Confirm calls bindBankCard, and its result opens
 * BankCardManagementActivity and closes this screen.
 */
package com.cybedor.forget.ui.activity.addbankcard

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityVerifyPhoneNumberBinding
import com.cybedor.forget.net.entity.req.ApplyBindBankCardVo
import com.cybedor.forget.net.entity.rsp.ApplyBindBankCardResp
import com.cybedor.forget.ui.activity.bankcardmanagement.BankCardManagementActivity
import kotlin.math.roundToInt

class VerifyPhoneNumberActivity: BaseDbVmActivity<ActivityVerifyPhoneNumberBinding, VerifyPhoneNumberViewModel>(
    title = "验证手机号",
    titleBackground = getColor(R.color.white)
) {
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds, which onFinish sets back to 60000.
     */
    var millisInFuture: Int = 60000;
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        mViewModel.applyBindBankCardReq.value = GsonUtils.fromJson(intent.getStringExtra("cardInfo"), ApplyBindBankCardVo::class.java)
        initView()
    }

    override fun initClick() {
        mViewBind.sendBtn.setOnClickListener {
            // Only emptiness is checked here; the phone number's format is not validated before
            // the request.
            if (TextUtils.isEmpty(mViewBind.inputPhone.text.toString())){
               "请输入银行卡手机号".toast()
            }else {
                mViewModel.applyBindBankCard()
            }
        }
        // Clearing the text fires the phone watcher, which sets closeType to false and re-runs
        // change(), disabling confirm.
        mViewBind.close.setOnClickListener {
            mViewBind.inputPhone.setText("")
        }
        mViewBind.confirm.setOnClickListener {
            mViewModel.bindBankCard()
        }
    }

    override fun initObserver() {
        mViewModel.apply {
            // The countdown starts only when the response's string form is not blank.
            applyBindBankCardLiveDate.observe(this@VerifyPhoneNumberActivity){ it: ApplyBindBankCardResp ->
                if (it.toString().isNotBlank()){
                    mViewModel.applyBindBankCardReq.value!!.tranceNum = it.tranceNum.toString()
                    initCountDownTimer()
                }
            }
            bindBankCardLiveDate.observe(this@VerifyPhoneNumberActivity){
                startActivity(Intent(this@VerifyPhoneNumberActivity, BankCardManagementActivity::class.java).putExtras())
                finish()
            }
        }
    }

    override fun loadData() {

    }

    private fun initView(){
        mViewBind.inputPhone.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // closeType follows whether the phone field has non-blank text.
                mViewModel.closeType.value = mViewBind.inputPhone.text.toString().isNotBlank()
                change()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mViewBind.inputCode.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each code edit rechecks confirm, so it becomes enabled at exactly six
                // characters.
                change()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
    // Confirm is enabled only with a phone number and a six-character code
    private fun change(){
        mViewBind.confirm.isEnabled = mViewBind.inputPhone.text.toString().isNotBlank() && mViewBind.inputCode.text.toString().isNotBlank() && mViewBind.inputCode.text.toString().length == 6

    }
    private fun initCountDownTimer() {
        timer = object : CountDownTimer(millisInFuture.toLong(), 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Ticks that arrive after the activity is destroyed skip all view and LiveData
                // updates.
                if (!isDestroyed) {
                    runOnUiThread {
                        mViewModel.refurbish.value = false
                        mViewBind.sendBtn.isEnabled = false
                        // Shows whole seconds minus one. A tick at 59000 ms gives 59.0, which
                        // rounds to 59 and displays "58秒"; a first tick near 60000 ms displays
                        // "59秒".
                        mViewBind.sendTime.setText(((millisUntilFinished.toDouble() / 1000).roundToInt() - 1).toString() + "秒")
                        if (millisUntilFinished <= 0) {
                            mViewModel.refurbish.value = true
                            mViewBind.sendTime.text = "重新获取"
                            cancel()
                            onFinish()
                        }
                    }
                }
            }

            // Re-enables the send button and sets refurbish to true so another code can be
            // requested.
            override fun onFinish() {
                if (!isDestroyed) {
                    millisInFuture = 60000
                    runOnUiThread {
                        mViewModel.refurbish.value = true
                        mViewBind.sendBtn.isEnabled = true
                        mViewBind.sendTime.text = "重新获取"
                    }
                }
            }


        }.start()
    }

    /**
     * The timer is cancelled before super.onDestroy so no further ticks are scheduled for this
     * activity.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

}
