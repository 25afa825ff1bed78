/*
 * Shows a splash screen that first asks the user, once, to accept a privacy agreement, then counts
 * down five seconds before opening MainActivity when a token is cached or LoginActivity otherwise.
 * Meanwhile loadData asks the view model for a start-up advert image and, with a token, user info
 * that the observers show or cache. Both the countdown tap and the timer end in next(), which the
 * isNavigating flag keeps from running twice.
 */
package com.cybedor.forget.ui.activity.splash

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybedor.forget.databinding.ActivitySplashBinding
import com.cybedor.forget.ui.activity.login.LoginActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.widget.PrivacyAgreementPicker
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseDbVmActivity<ActivitySplashBinding, SplashViewModel>(isFullScreen = true) {
    private var timer: CountDownTimer? = null
    /**
     * Set by next() to block a second navigation, and cleared only when the network check fails.
     */
    private var isNavigating = false

    override fun init() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(false)
            .init()

        setMarginTop(mViewBind.titleBar)

        // An empty AGREEMENT_INFO means the agreement was never accepted, so the countdown waits
        // for the dialog's accept callback.
        if (TextUtils.isEmpty(CacheUtil.getString("AGREEMENT_INFO"))) {
            initView()
            Log.e("hm---", "AGREEMENT_INFO空的")
        } else {
            countDownTimer()
        }
    }

    fun initView() {
        // Back presses and outside touches can't dismiss the dialog, so the user must accept or
        // cancel.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(
            false
        )
            .asCustom(PrivacyAgreementPicker(this).apply {
                setCallBack {
                    // Any non-empty value skips the dialog on later launches.
                    CacheUtil.save("AGREEMENT_INFO", "AGREEMENT_INFO")
                    countDownTimer()
                }
                setCancelCallBack {
                    finish()
                }
            }).show()
    }

    override fun initClick() {
        mViewBind.countdown.setOnClickListener {
            Log.e("hm---11", "点击了")
            next()
        }
    }


    override fun loadData() {
        mViewModel.getAdStartAdvert()
        // User info is fetched only with a cached token, and the observer saves it as JSON under
        // USER_INFO_N.
        if (!TextUtils.isEmpty(CacheUtil.getString("TOKEN"))) {
            mViewModel.getUserInfo()
        }

    }

    override fun initObserver() {
        mViewModel.adStartAdvertLiveDate.observe(this) {
            it?.let {
                Glide.with(this).load(it.image).into(mViewBind.cover)
            }
        }

        mViewModel.userInfoRespLiveDate.observe(this) {
            it?.let {
                CacheUtil.save("USER_INFO_N", GsonUtils.toJson(it))
            }
        }
    }

    private fun countDownTimer() {
        // The timer runs five seconds with one-second ticks, and onTick does nothing.
        timer = object : CountDownTimer(5 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                Log.e("hm---222", "倒计时结束")
                next()
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from calling next() after the activity is destroyed.
        timer?.cancel()
    }

    fun next() {
        // Cancelling first stops onFinish from calling next() again after a tap.
        timer?.cancel()
        if (isNavigating) return
        isNavigating = true
        launch(Dispatchers.IO) {
            // When the network is unavailable, the flag is reset on Main, but the timer isn't
            // restarted, so only a tap retries.
            if (!NetworkUtils.isAvailable()) {
                launch(Dispatchers.Main) {
                    toast("网络不可用")
                    isNavigating = false
                }
                return@launch
            }

            lifecycleScope.launch {
                delay(200)
                launch(Dispatchers.Main) {

                    // The token is read when navigating, so a token saved after startup still
                    // counts.
                    val string = CacheUtil.getString("TOKEN")
                    if (!string.isNullOrBlank()) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtras())
                        finish()
                    } else {

                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java).putExtras())
                        finish()
                    }
                }
            }
        }
    }

}
