/*
 * Shows a centered popup that loads a member-benefits page into an AdvancedWebView. Its confirm
 * button is gated on two conditions: a ten-second countdown must finish, and the user must tick
 * the check image. onCreate binds the layout, loads the page, wires the clicks and then starts the
 * timer. The check click and the timer's onFinish each update a shared flag and call change() to
 * recompute whether the button is enabled.
 */
package com.cybedor.forget.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopMemberBenefitsDescriptionPickerBinding
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.getPage
import im.delight.android.webview.AdvancedWebView

class MemberBenefitsDescriptionPicker(context: Context, var activity: Activity) : CenterPopupView(context),
    AdvancedWebView.Listener {
    private lateinit var bind: PopMemberBenefitsDescriptionPickerBinding
    private var mOkBlock: (String) -> Unit = {}
    /**
     * Flipped on each checkIv tap.
     */
    var isCheck: Boolean = false
    /**
     * Set true only in onFinish and never reset, so once the countdown ends this condition stays
     * met.
     */
    var isCountDownTimer: Boolean = false
    private var timer: CountDownTimer? = null
    private var webUrl = ""

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind<PopMemberBenefitsDescriptionPickerBinding>(popupImplView)!!
        initWebView()
        initView()
        countDownTimer()
    }

    private fun initWebView() {
        // getPage resolves the address from the key, and webUrl is kept for loading and logging.
        webUrl = getPage("memberBenefitsDescription")
        // Registers this popup for the Listener callbacks below, tied to the supplied activity.
        bind.webView.setListener(activity, this)
        bind.webView.setMixedContentAllowed(false)

        WebViewUtils.initWebSettings(context, bind.webView)
        bind.webView.webViewClient = object: WebViewClient() {

        }
        bind.webView.webChromeClient = object: WebChromeClient() {

        }
        bind.webView.addJavascriptObject(JsApi(), null)
        bind.webView.loadUrl(webUrl)
        Log.e("hm---webUrl",webUrl)
    }
    fun initView(){
        bind.checkIv.setOnClickListener {
            // Each tap flips isCheck and swaps the icon to match, then re-evaluates the button.
            if(!isCheck){
                bind.checkIv.setImageResource(R.mipmap.icon_sel)
                isCheck = true
            }else{
                bind.checkIv.setImageResource(R.mipmap.icon_unsel)
                isCheck = false
            }
            change()
        }
        bind.confirmBtn.setOnClickListener {
            // Does not dismiss; what follows is up to the callback.
            mOkBlock.invoke("")
        }
    }

    private fun countDownTimer() {
        // Ten-second countdown that ticks about once per second.
        timer = object : CountDownTimer(10 * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Long division truncates, so 9400 ms left shows 9.
                bind.confirmBtn.text = "（" + millisUntilFinished / 1000 + "）进入店铺"
            }

            override fun onFinish() {
                bind.confirmBtn.text = "进入店铺"
                isCountDownTimer = true
                change()
            }
        }
        timer?.start()
    }

    /**
     * Enables confirm only when both flags are true. For example, ticking the check with 4 s left
     * keeps the button disabled until onFinish calls change() again.
     */
    private fun change(){
        if(isCountDownTimer&&isCheck){
            bind.confirmBtn.isEnabled = true
        }else{
            bind.confirmBtn.isEnabled = false

        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops pending ticks and onFinish so that they don't update the button after the popup is
        // gone.
        timer?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_member_benefits_description_picker
    }

    fun setCallBack(okBlock: (String) -> Unit = {}) {
        mOkBlock = okBlock
    }

    /**
     * Page events from AdvancedWebView are accepted and ignored.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }


}
