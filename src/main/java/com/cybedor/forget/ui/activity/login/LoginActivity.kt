/*
 * Runs a login screen driven by phone number and SMS code. Text watchers keep the login button and
 * clear icon in step with the inputs, and click handlers check the number and the agreement box
 * before asking the view model to send a code or log in. Observers chain the results: a login
 * result is cached and then starts a user-info fetch, and that result is cached before the main
 * screen opens and this one finishes. A sent code starts a countdown that locks the send button,
 * and a comma-separated error opens a dialog that leads to old-phone verification.
 */
package com.cybedor.forget.ui.activity.login

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.teldavex.base.base.BaseDbVmActivity
import com.teldavex.base.ext.activityList
import com.teldavex.base.ext.isTelPhoneNumber
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.startActivity
import com.teldavex.base.utils.CacheUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.maning.updatelibrary.InstallUtils
import com.cybedor.forget.R
import com.cybedor.forget.databinding.ActivityLoginBinding
import com.cybedor.forget.net.entity.rsp.LoginResult
import com.cybedor.forget.net.entity.rsp.VersionResp
import com.cybedor.forget.net.entity.rsp.VersionUpdateResp
import com.cybedor.forget.ui.activity.agreement.AgreementActivity
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.modifyphone.VerifyOldPhoneActivity
import com.cybedor.forget.utils.UpdateAppUtils
import com.cybedor.forget.widget.AppUpdatePicker
import com.cybedor.forget.widget.ModifyUserInfoPicker
import kotlin.math.roundToInt

class LoginActivity : BaseDbVmActivity<ActivityLoginBinding, LoginViewModel>(isFullScreen = true) {

    var updateAppUtils: UpdateAppUtils? = null
    var userDatas: LoginResult? = null
    var versionResp: MutableList<VersionResp>? = null
    var versionUpdateResp: VersionUpdateResp? = null


    private var isHide: Boolean = false
    private var downloadCallBack: InstallUtils.DownloadCallBack? = null
    private var apkDownloadPath: String? = null
    var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds, turned into a Long each time a timer is built; onFinish
     * sets it back to 60000.
     */
    var millisInFuture = 60000


    private val appUpdatePicker by lazy {
        AppUpdatePicker(this@LoginActivity)
    }

    /**
     * The data-binding variable is set first so layout expressions can read view-model state
     * before the text and listeners are set up.
     */
    override fun init() {
        mViewBind.vm = mViewModel
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .fitsSystemWindows(false).init()
        setMarginTop(mViewBind.titleBar)
        updateAppUtils = UpdateAppUtils(this)
        initText()
        initView()
    }

    private fun initView() {
        mViewBind.apply {
            inputPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // closeType follows whether the phone field holds non-blank text; change()
                    // then recomputes whether login is allowed.
                    mViewModel.closeType.value = inputPhone.text.toString().isNotBlank()
                    change()
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
            inputCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    change()
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

        }
    }

    override fun initClick() {
        mViewBind.apply {
            checkIv.setOnClickListener {
                // Flips the agreement flag; the !! means check must already hold a value in the
                // view model.
                mViewModel.check.value = !mViewModel.check.value!!
            }
            close.setOnClickListener {
                inputPhone.setText("")
            }
            sendBtn.setOnClickListener {
                // Validates the number stored in the view model's loginReq, not the EditText text,
                // so the two must be kept in sync.
                if (mViewModel.loginReq.value!!.phoneNumber.isTelPhoneNumber()) {
                    mViewModel.smsSend()
                } else {
                    "请输入正确的电话号码".toast()
                }
            }
            loginBtn.setOnClickListener {
                // A number passes if isTelPhoneNumber accepts it or it contains "100000"; the
                // phone check runs first, so its toast wins over the agreement toast.
                if (!mViewModel.loginReq.value!!.phoneNumber.isTelPhoneNumber() && !mViewModel.loginReq.value!!.phoneNumber.contains("100000")) {
                    "请输入正确的电话号码".toast()
                } else if (!mViewModel.check.value!!) {
                    "请阅读并勾选用户协议及隐私政策".toast()
                } else {
                    mViewModel.login()
                }
            }
        }

    }

    override fun loadData() {

    }

    override fun initObserver() {
        mViewModel.apply {
            loginResultLiveData.observe(this@LoginActivity, Observer {
                it?.let {
                    // A null accessToken is cached as an empty string, but a null token object or
                    // phonenumber throws.
                    CacheUtil.save(
                        "TOKEN",
                        it.token!!.accessToken ?: ""
                    )
                    CacheUtil.save(
                        "USER_INFO", GsonUtils.toJson(it)
                    )
                    CacheUtil.save(
                        "PHONE_NUMBER", it.phonenumber!!
                    )
                    // The user-info request is only made once the login data above is cached.
                    getUserInfo()
                }
            })
            userInfoRespLiveDate.observe(this@LoginActivity, Observer {
                it?.let {
                    CacheUtil.save(
                        "USER_INFO_N", GsonUtils.toJson(it)
                    )
                    // Finishing after the main screen starts removes login from the back stack.
                    startActivity<MainActivity>()
                    finish()
                }
            })
            smsCodeLiveData.observe(this@LoginActivity, Observer {
                initCountDownTimer()
            })
            smsCodeErrorLiveData.observe(this@LoginActivity, Observer {
                // For an error such as "13800000000,13900000000", split[0] is the old number and
                // split[1] the new one; errors without a comma show nothing, and any parts after
                // the second are ignored.
                if (!TextUtils.isEmpty(it) && it.contains(",")) {
                    val split = it.split(",")
                    XPopup.Builder(this@LoginActivity)
                        .asCustom(
                            ModifyUserInfoPicker(
                                this@LoginActivity, "修改手机号", "您的登录旧手机号${split[0]}已变更为新手机号${split[1]}；需验证绑定后才可登录"
                            ).apply {
                                setCallBack {
                                    // Both numbers are passed on so the verification screen knows
                                    // which binding to confirm.
                                    startActivity<VerifyOldPhoneActivity>(
                                        "oldPhone" to split[0], "newPhone" to split[1]
                                    )
                                }
                            }
                        )
                        .show()
                }

            })
        }
        LiveEventBus.get<Any>("UPDATE_VERSION").observe(this@LoginActivity) {
            versionUpdateResp = it as VersionUpdateResp
            val mClass =
                activityList[activityList.size - 1] as Activity
            val sName = mClass.localClassName
            val isShow = updateAppUtils?.isShow
            // Shows the update only when none is already on screen; a null UpdateAppUtils or
            // isShow makes the !! throw.
            if (!isShow!!) {
                updateAppUtils?.updateVersion(
                    activityList[activityList.size - 1] as Activity,
                    it
                )
            }
        }
    }


    /**
     * Login needs a non-blank phone field and a code of exactly six characters: "12345" keeps the
     * button disabled, "123456" enables it.
     */
    private fun change() = mViewBind.apply {
        loginBtn.isEnabled =
            inputPhone.text.toString().isNotBlank() && inputCode.text.toString()
                .isNotBlank() && inputCode.text.toString().length == 6
    }

    private fun initCountDownTimer() {
        // Cancels any running timer so a repeated send does not leave two countdowns writing to
        // the same label.
        timer?.cancel()
        // Ticks once per second for millisInFuture milliseconds.
        timer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) { //需要等待xx秒，才有资格点击按钮
                // Skips UI work once the activity is destroyed, since a tick can arrive after
                // teardown.
                if (!isDestroyed) {
                    runOnUiThread {
                        mViewModel.refurbish.value = false
                        mViewBind.sendBtn.isEnabled = false
                        // Label shows the remaining seconds, rounded, minus one: at 59,990 ms,
                        // 59.99 rounds to 60 and the label reads "59秒".
                        mViewBind.sendTime.text =
                            (java.lang.Double.valueOf(
                                millisUntilFinished.toDouble() / 1000
                            )
                                .roundToInt() - 1).toString() + "秒"

                        if (millisUntilFinished <= 0) {
                            mViewModel.refurbish.value = true
                            mViewBind.sendTime.text = "重新获取"
                            cancel()
                            onFinish()
                        }

                    }

                }
            }

            // Restores the send button and its label and resets the duration for the next
            // countdown.
            override fun onFinish() { //结束 归零操作
                if (!isDestroyed) {
                    //时间完成 归零操作
                    millisInFuture = 60 * 1000
                    runOnUiThread {
                        mViewModel.refurbish.value = true
                        mViewBind.sendBtn.isEnabled = true
                        mViewBind.sendTime.text = "重新获取"
                    }
                }

            }
        }
        timer?.start()
    }


    override fun onDestroy() {
        // Cancelling here stops further ticks; clearing the field lets the old timer be collected.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun initText() {
        val ssb = SpannableStringBuilder()
        ssb.append("我已阅读并同意《forget之家用户协议》、《隐私政策》，并授权forget之家使用您的账号信息（如昵称、头像、收货地址）进行统一管理。")
        // Characters 7 to 20 are the first bracketed title, 《forget之家用户协议》, and open
        // AgreementActivity with type 2.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Link text is drawn black and bold with no underline.
                ds.color = resources.getColor(R.color.black)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }

            override fun onClick(widget: View) {
                startActivity<AgreementActivity>("type" to 2)
            }

        }, 7, 21, 0)
        // Characters 22 to 27 are 《隐私政策》, which opens AgreementActivity with type 1.
        ssb.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.black)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }

            override fun onClick(widget: View) {
                startActivity<AgreementActivity>("type" to 1)
            }

        }, 22, 28, 0)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mViewBind.xieyi.movementMethod = LinkMovementMethod.getInstance()
        mViewBind.xieyi.text = ssb
        // A fully transparent highlight keeps tapped spans from showing a coloured background.
        mViewBind.xieyi.highlightColor = Color.parseColor("#00000000")
    }

}
