/*
 * A centred popup that shows an agreement page in a web view above a tick box and a confirm
 * button. onCreate binds the layout first, because every later step writes to the binding, then
 * sets up the web view, the styled agreement text and the click handlers, and starts a 10-second
 * countdown. The tick box and the countdown share the flags isCheck and isCountDownTimer, and
 * change() enables the button only when both are true. Confirm passes an empty string to the
 * callback from setCallBack without dismissing the popup, and dismissing cancels the timer.
 */
package com.cybedor.forget.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopDistributionAgreementPickerBinding
import com.cybedor.forget.ui.activity.webview.JsApi
import com.cybedor.forget.utils.WebViewUtils
import com.cybedor.forget.utils.getPage

import im.delight.android.webview.AdvancedWebView

class DistributionAgreementPicker : CenterPopupView, AdvancedWebView.Listener {
    private lateinit var bind: PopDistributionAgreementPickerBinding

    var activity: Activity
    private var mOkBlock: ((content: String) -> Unit) = {}
    private var webUrl = ""
    var isCheck = false;
    var isCountDownTimer = false;

    @JvmOverloads
    constructor(context: Context, activity: Activity) : super(context) {
        this.activity = activity;
    }

    override fun onCreate() {
        super.onCreate()
        // DataBindingUtil.bind returns null when the view is not a data-binding layout, so the
        // non-null assertion throws here rather than later.
        bind = DataBindingUtil.bind(popupImplView)!!;
        // 初始化WebView
        initWebView();
        initText();
        initView()
        countDownTimer();
    }

    private fun initWebView() {
        // The page URL comes from getPage and is kept in webUrl so it can be loaded and logged
        // below.
        this.webUrl = getPage("agreementDialog");
        bind.webView.setListener(activity, this);
        bind.webView.setMixedContentAllowed(false);
        WebViewUtils
            .initWebSettings(context, bind.webView);
        bind.webView!!.webViewClient = object : WebViewClient() {
        };
        bind.webView!!.webChromeClient = object : WebChromeClient() {
        };
        // Exposes a JsApi instance to scripts running in the loaded page.
        bind.webView!!.addJavascriptObject(JsApi(), null);
        bind.webView!!.loadUrl(webUrl);
        Log.e("hm---webUrl", "" + webUrl);
    }

    fun initView() {
        bind.checkIv.setOnClickListener {
            if (!isCheck) {
                bind.checkIv.setImageResource(R.mipmap.icon_sel)
                isCheck = true;
            } else {
                bind.checkIv.setImageResource(R.mipmap.icon_unsel)
                isCheck = false;
            }
            // change() is re-run on each toggle, so unticking disables the button again even after
            // the countdown has finished.
            change();
        }
        bind.confirmBtn.setOnClickListener {
            mOkBlock("")
        }
    }

    private fun countDownTimer() {
        // Total 10,000 ms with a tick every 1,000 ms; the label uses integer division, so 9,400 ms
        // left shows "（9）申请开通".
        timer = object : CountDownTimer((10 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                bind.confirmBtn.text = "（" + millisUntilFinished / 1000 + "）" + "申请开通"
            }

            override fun onFinish() {
                // The flag is set before change() so the button can become enabled at once if the
                // box is already ticked.
                isCountDownTimer = true;
                bind.confirmBtn.text = "申请开通"
                change();

            }
        }
        timer!!.start()
    }

    private fun change() {
        bind.confirmBtn.isEnabled = isCountDownTimer&&isCheck;
    }

    /**
     * Null until countDownTimer runs, hence the safe call in onDismiss.
     */
    private var timer: CountDownTimer? = null

    override fun onDismiss() {
        super.onDismiss()
        // Stops further ticks from writing to the button after the popup is closed.
        timer?.cancel()
    }

    /**
     * The default is a no-op, and each call replaces the previous callback.
     */
    fun setCallBack(okBlock: ((content: String) -> Unit) = {},) {
        this.mOkBlock = okBlock
    }


    private fun initText() {

        val span = SpannableStringBuilder()
        val str1 = "我已仔细阅读，并同意"
        span.append(str1)
        val str2 = "《forget之家分销协议》"
        span.append(str2)
        val styleSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                // 点击的文字的颜色
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.black)
                ds.isUnderlineText = false // 去掉下划线
                ds.isFakeBoldText = true//加粗
            }
        }
        // The span covers only str2: it starts at str1.length (10) and ends at 10 + 14 = 24.
        span.setSpan(styleSpan2, str1.length, str1.length + str2.length, 0)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        bind.xieyi.setMovementMethod(LinkMovementMethod.getInstance())
        bind.xieyi.setText(span)
        // A fully transparent colour, so pressing the link draws no highlight background.
        bind.xieyi.setHighlightColor(Color.parseColor("#00000000"))

    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_distribution_agreement_picker
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(url: String?) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String,
        suggestedFilename: String,
        mimeType: String,
        contentLength: Long,
        contentDisposition: String,
        userAgent: String
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
        //外部链接的处理
    }




}
