/*
 * Receives calls from a web page's JavaScript and turns most of them into LiveEventBus events.
 * Each event goes under its own string tag, and its payload is the page's argument converted by
 * toString(). Each synchronous method returns that same text with "［syn call］" appended, so the
 * page gets an echo whether or not an event was posted. Most methods post only when
 * NoFastClickUtils.isFastClick() returns true. updateVersion posts on every call, and testSyn and
 * testAsyn post nothing.
 */
package com.cybedor.forget.ui.activity.webview

import android.util.Log
import android.webkit.JavascriptInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cybedor.forget.dsbridge.CompletionHandler
import com.cybedor.forget.utils.NoFastClickUtils

class JsApi {

    // 每个方法把 H5 传来的参数通过 LiveEventBus 按对应的 Tag 转发
    @JavascriptInterface
    fun testSyn(msg: Any): String? {
        // Logs the payload at error level under the tag "hm----" and posts no event; this method
        // only echoes.
        Log.e("hm----",msg.toString())

        // For msg "abc" this returns "abc［syn call］"; the brackets are full-width characters,
        // which a page comparing the reply must match exactly.
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun changeStatusBar(msg: Any): String? {
         // Whether this call posts depends on what NoFastClickUtils answers at this moment; when
         // it returns false the event is dropped, but the echo below is still returned.
         if (NoFastClickUtils.isFastClick()){
             LiveEventBus.get<String>("CHANGE_STATUS_BAR").post(msg.toString())
         }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun back(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("BACK").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun addAddress(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("ADD_ADDRESS").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun toPay(msg: Any): String? {
        // Logs before the gate, so every call is logged even when no event is posted.
        Log.e("hm----",msg.toString())
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("TO_PAY").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun toWallet(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("TO_WALLET").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun writeOff(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("WRITE_OFF").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(msg: Any):String?{
        // Logged under "hm---share" before the gate, as in toPay, so skipped shares still appear
        // in the log.
        Log.e("hm---share",msg.toString())
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("SHARE").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun testAsyn(msg: Any, handler: CompletionHandler<String?>) {
        // Completes the handler once, before returning, in a different format from the synchronous
        // echo: msg "x" yields "x [ asyn call]", with ASCII brackets and a space after the opening
        // one.
        handler.complete("$msg [ asyn call]")
    }

    @JavascriptInterface
    fun callPhone(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("CALL_PHONE").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun toLogin(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("TO_LOGIN").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun serveShare(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            LiveEventBus.get<String>("SERVE_SHARE").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    @JavascriptInterface
    fun distributionGoodsShare(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()){
            // Tags are plain strings matched exactly, so an observer must use this spelling,
            // "DISTRBUTION_GOODS_SHARE", letter for letter.
            LiveEventBus.get<String>("DISTRBUTION_GOODS_SHARE").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }
    @JavascriptInterface
    fun updateVersion(msg: Any): String? {
        // There is no isFastClick gate here, so repeated calls each post an event.
        LiveEventBus.get<String>("UPDATE_VERSION_VUE").post(msg.toString())
        return msg.toString() + "［syn call］"
    }

    /**
     * 跳转页面
     */
    @JavascriptInterface
    fun toPage(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("TO_PAGE").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 跳转订单结算页
     */
    @JavascriptInterface
    fun toOrderSettlementPage(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("TO_ORDER_SETTLEMENT_PAGE").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 跳转订单详情页
     */
    @JavascriptInterface
    fun toOrderDetail(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            // From here on, the tags are mostly in mixed case and often equal the method's own
            // name (for example "toOrderDetail"), while earlier tags are upper snake case; each
            // observer must copy the exact case.
            LiveEventBus.get<String>("toOrderDetail").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 跳转我的服务
     */
    @JavascriptInterface
    fun toMyService(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("toMyService").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 发货
     */
    @JavascriptInterface
    fun delivery(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("delivery").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 积分赠送
     */
    @JavascriptInterface
    fun givePoints(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("give_points").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 没有积分权限
     */
    @JavascriptInterface
    fun notPointsPermission(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("notPointsPermission").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * vip分享
     */
    @JavascriptInterface
    fun vipPackShare(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("vipPackShare").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 活动分享
     */
    @JavascriptInterface
    fun finalActivityShare(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("finalActivityShare").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 活动详情分享
     */
    @JavascriptInterface
    fun finalActivityDetailShare(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            // This tag starts with an upper-case F, unlike the method name
            // finalActivityDetailShare, so an observer registered for "finalActivityDetailShare"
            // would not receive it.
            LiveEventBus.get<String>("FinalActivityDetailShare").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 直播分享
     */
    @JavascriptInterface
    fun liveShare(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("liveShare").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 提报支付
     */
    @JavascriptInterface
    fun toReportPay(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            LiveEventBus.get<String>("toReportPay").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }
    /**
     * 其他支付
     */
    @JavascriptInterface
    fun toOtherPay(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
            // toReportPay and toOtherPay post to separate tags, so a screen handling both payment
            // flows must observe each tag.
            LiveEventBus.get<String>("toOtherPay").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }

    /**
     * 邀请分享
     */
    @JavascriptInterface
    fun inviteSharer(msg: Any): String? {
        if (NoFastClickUtils.isFastClick()) {
        // This handler follows the same pattern: the event goes out under "inviteSharer" only when
        // isFastClick() returns true, and the echo is returned either way.
        LiveEventBus.get<String>("inviteSharer").post(msg.toString())
        }
        return msg.toString() + "［syn call］"
    }
}
