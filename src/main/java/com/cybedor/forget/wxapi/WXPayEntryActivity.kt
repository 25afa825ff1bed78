/*
 * Shows the outcome of a WeChat payment on a result screen. The WeChat API object is created in
 * init, and the launching intent is handed to it with this activity as the event handler. An
 * intent that arrives later through onNewIntent is handed over the same way. The SDK then calls
 * onResp, which sets the status text and icon. The two buttons leave the screen for either the
 * main screen or the order web page.
 */
package com.cybedor.forget.wxapi

import android.content.Intent
import com.teldavex.base.base.BaseDbActivity
import com.teldavex.base.ext.getColor
import com.teldavex.base.utils.putExtras
import com.gyf.immersionbar.ImmersionBar
import com.cybedor.forget.R
import com.cybedor.forget.app.App
import com.cybedor.forget.databinding.ActivityWxPayEntryBinding
import com.cybedor.forget.ui.activity.main.MainActivity
import com.cybedor.forget.ui.activity.webview.WebViewActivity
import com.cybedor.forget.utils.getPage
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付
 */
class WXPayEntryActivity :
    BaseDbActivity<ActivityWxPayEntryBinding>("支付结果",getColor(R.color.white)), IWXAPIEventHandler {


    /**
     * Null until init runs, and onNewIntent dereferences it with !!, so init must run before any
     * new intent is handled.
     */
    var api: IWXAPI? = null

    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).autoDarkModeEnable(true).init();
        //注册到微信
        api = WXAPIFactory.createWXAPI(this, App.APP_ID, false)
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later reads of intent return this new intent instead of the one that first started
        // the activity.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun initObserver() {
    }

    override fun initClick() {
        mViewBind.back.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).putExtras())
            // Finishing removes this result screen, so pressing back on the next screen does not
            // return here.
            finish()
        }
        mViewBind.toOrder.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtras(
                    "title" to "company", "url" to getPage("order") + "&tabsName=ALL"
                )
            )
            finish()
        }
    }

    override fun loadData() {
    }

    override fun onReq(p0: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type leave the screen unchanged. For example, errCode -2 shows
        // the cancel text with the fail icon, and any other nonzero code, such as -1, shows the
        // failure text.
        if (resp!!.type == ConstantsAPI.COMMAND_PAY_BY_WX) {//如果是微信支付结果
            if (resp.errCode == 0) {//支付成功
                mViewBind.payInfo.text = "付款成功"
                mViewBind.payLogo.setImageResource(R.drawable.icon_pay_success)
            } else if (resp.errCode == -2) { //支付取消
                mViewBind.payInfo.text = "支付取消"
                mViewBind.payLogo.setImageResource(R.drawable.icon_pay_fail)
            } else { //支付失败
                mViewBind.payInfo.text = "付款失败"
                mViewBind.payLogo.setImageResource(R.drawable.icon_pay_fail)
            }
        }

    }

}
