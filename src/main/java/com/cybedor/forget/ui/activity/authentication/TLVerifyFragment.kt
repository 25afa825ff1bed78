/*
 * Runs a phone verification step: it fills the phone field from the cached user info JSON and
 * forwards taps to the view model. The send-code tap calls createTlUser, and a true value on
 * createTlUserLiveDate starts a 60-second countdown on the send button. The next tap submits the
 * typed code through bindTlPhone, and a true result shows a toast and finishes the host activity.
 * The timer lives in a field so a restart or view teardown can cancel it first.
 */
package com.cybedor.forget.ui.activity.authentication

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmFragment
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.cybedor.forget.databinding.FragmentTlVerifyBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.QueryShopInNoAuthResp
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TLVerifyFragment : BaseDbVmFragment<FragmentTlVerifyBinding, RealNameAuthenticationViewModel>( ) {
    var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds (60 × 1000 = 60000), set to the same value again in
     * onFinish.
     */
    var millisInFuture = 60 * 1000
    var datas: QueryShopInNoAuthResp?=null


    override fun init() {
        // Parses the string cached under "USER_INFO" into a LoginResult to get the phone number.
        val loginResult: LoginResult =GsonUtils.fromJson(CacheUtil.getString("USER_INFO"),LoginResult::class.java)
        mViewBind.phone.setText(loginResult.phonenumber)
            mViewBind.smsCode.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Re-checks the next button's state on every edit of the code field.
                    change()
                }

                override fun afterTextChanged(s: Editable?) {
                }

        })


    }

    override fun initClick() {
        mViewBind.sendCode.setOnClickListener {
            mViewModel.createTlUser()

        }
        mViewBind.nextBtn.setOnClickListener {
            mViewModel.bindTlPhone(mViewBind.smsCode.text.toString())
        }
    }

    override fun initObserver() {
        // Observes with the fragment as lifecycle owner, so updates arrive only while the fragment
        // is active.
        mViewModel.createTlUserLiveDate.observe(this){
           if (it){
               initCountDownTimer()
           }
        }
        mViewModel.bindTlPhoneLiveDate.observe(this){
            if (it){
                "认证完成".toast()
              requireActivity().finish()

            }
        }
    }



    override fun loadData() {
    }

    /**
     * Cancels the timer before the view goes away, so later ticks cannot write to the binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun initCountDownTimer() {
        // Cancels any running timer so that a second success never leaves two timers writing to
        // the same button.
        timer?.cancel()
        //倒数60秒
        timer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(l: Long) {
                //在UI线程刷新倒计时按钮
                if (activity != null && !activity!!.isDestroyed) {
                    activity!!.runOnUiThread(Runnable {
                        mViewBind.sendCode!!.setEnabled(false)
                        // Shows whole seconds minus one; for example, l = 59800 gives 59.8, which
                        // rounds to 60, so the label reads 59.
                        mViewBind.sendCode!!.setText(   ((l.toDouble() / 1000).roundToInt() - 1).toString() + "秒")
                        if (l <= 0) {
                            mViewBind.sendCode!!.setText("重新获取");
                            this.cancel ()
                            this.onFinish()
                        }
                    })
                }
            }

            // Re-enables the send button with the retry label, but only while the activity still
            // exists.
            override fun onFinish() {
                //重置倒计时并恢复按钮
                if (activity != null && !activity!!.isDestroyed) {
                    millisInFuture = 60 * 1000
                    activity!!.runOnUiThread(Runnable {
                        mViewBind.sendCode!!.setEnabled(true)
                        mViewBind.sendCode!!.setText("重新获取")
                    })
                }
            }
        }.start()
    }


    /**
     * Stores the response in datas, then waits 500 ms on the IO dispatcher before launching a
     * block on Main.
     */
    fun setShopInNoAuth(qaueryShopInNoAuthResp: QueryShopInNoAuthResp) {
        datas=qaueryShopInNoAuthResp
        GlobalScope.launch(Dispatchers.IO) {
            delay(500)
            GlobalScope.launch(Dispatchers.Main) {
                mViewModel
            }


        }

    }

    /**
     * Enables the next button only while the code field holds at least one character.
     */
    private fun change() {
        val phone = mViewBind.smsCode.text.toString()
        mViewBind.nextBtn.isEnabled = !TextUtils.isEmpty(phone)
    }
}
