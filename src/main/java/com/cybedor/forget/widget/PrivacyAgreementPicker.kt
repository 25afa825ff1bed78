/*
 * Shows a centered popup that asks the user to accept the user agreement and privacy policy. The
 * two titles inside the explanatory text can be tapped to open AgreementActivity. When the popup
 * is created, onCreate binds the layout and builds the linked text and the button handlers.
 * setCallBack and setCancelCallBack supply what runs on agree or disagree, and the popup then
 * dismisses itself.
 */
package com.cybedor.forget.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.cybedor.forget.R
import com.cybedor.forget.databinding.PopPrivacyAgreementPickerBinding
import com.cybedor.forget.ui.activity.agreement.AgreementActivity

class PrivacyAgreementPicker(context: Context): CenterPopupView(context){

    private lateinit var bind: PopPrivacyAgreementPickerBinding
    /**
     * Both callbacks default to no-ops, so a button with no callback set only dismisses. The
     * buttons always pass an empty string as the code.
     */
    private var mOkBlock: (code: String) -> Unit = {  }
    private var mCancelBlock: (code: String) -> Unit = {  }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView reads its views. The !! throws if the layout is
        // not a data-binding layout.
        bind = DataBindingUtil.bind(popupImplView)!!

        initView()
    }

    fun initView() {
        val userAgreementText = SpannableStringBuilder()
        userAgreementText.append("我们将通过《forget之家用户协议》和《隐私政策》帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。")
        // The range 5 to 19 (end exclusive) covers the first bracketed title, characters 5 to 18,
        // so any edit to the text means recomputing both ranges. Tapping it opens
        // AgreementActivity with type 2.
        userAgreementText.setSpan(object :  ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.theme_color)
                ds.isUnderlineText = false  // 不显示下划线
                ds.isFakeBoldText = true    // 加粗展示
            }
            override fun onClick(widget: View) {
                val intent: Intent = Intent(context, AgreementActivity::class.java)
                intent.putExtra("type",2)
                context.startActivity(intent)
            }
        },5,19,0)
        // The range 20 to 26 covers the bracketed privacy policy title, characters 20 to 25, and
        // opens AgreementActivity with type 1.
        userAgreementText.setSpan(object :  ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.theme_color)
                ds.isUnderlineText = false  // 不显示下划线
                ds.isFakeBoldText = true    // 加粗展示
            }
            override fun onClick(widget: View) {
                val intent: Intent = Intent(context, AgreementActivity::class.java)
                intent.putExtra("type",1)
                context.startActivity(intent)
            }
        },20,26,0)
        // Without LinkMovementMethod the spans are drawn but never receive clicks.
        bind.userAgreementInfo.setMovementMethod(LinkMovementMethod.getInstance())  //可点击
        bind.userAgreementInfo.text = userAgreementText
        bind.userAgreementInfo.highlightColor = Color.parseColor("#00000000")   //透明

        // Each button runs its callback before dismiss, so the callback runs while the popup is
        // still showing.
        bind.agree.setOnClickListener {
            mOkBlock("")
            dismiss()
        }
        bind.disagree.setOnClickListener {
            mCancelBlock("")
            dismiss()
        }
    }


    /**
     * The listeners read this field at click time, so a callback set any time before the tap is
     * used.
     */
    fun setCallBack(okBlock: (code: String) -> Unit = {}){
        mOkBlock = okBlock
    }

    fun setCancelCallBack(cancelBlock: (code: String) -> Unit = {}){
        mCancelBlock = cancelBlock
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy_agreement_picker
    }
}
