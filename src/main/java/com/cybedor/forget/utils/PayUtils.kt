package com.cybedor.forget.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.cybedor.forget.app.App
import com.cybedor.forget.net.entity.rsp.PayInfoBean
import com.cybedor.forget.net.entity.rsp.WeChatPayInfoBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

/**
 * @功能:支付工具
 */
object PayUtils {
    /**
     * 支付宝支付
     */
    fun pay(json: String, activity: Activity) {
        // The JSON is encoded once inside the payinfo pair, and the next line encodes the whole
        // pair again so that it survives as the single query value of the outer URL. For example,
        // {"a":1} becomes payinfo=%7B%22a%22%3A1%7D and then
        // payinfo%3D%257B%2522a%2522%253A1%257D.
        val param1 = "payinfo=" + URLEncoder.encode(json, "UTF-8")
        val param = URLEncoder.encode(param1, "UTF-8")
        // The return schema is encoded so that its :// and / characters do not split the outer
        // URL.
        val schema = URLEncoder.encode("sgcesample://sgcedemo/","UTF-8")
        val url =
            "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/orderDetail/orderDetail&thirdPartSchema=$schema&query=$param"
        Log.e("hm---url", url)
        var uri = Uri.parse(url);
        // If no installed app handles the alipays scheme, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
    /**
     * 微信支付
     */
    fun weChatPay(payInfo: String, content: Context) {
        // The path must be built first, because the request below only carries the finished
        // string.
        val path = initPayPath(payInfo)
        // A new API handle is created with the app id on every call, and no registerApp call is
        // made here.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(content, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = path
        req.miniprogramType = 0 // 正式版
        wxApi.sendReq(req)
        Log.e("hm---path", path)
    }
    /**
     * Always starts with the fixed page and the appid pair, even when appid is empty. Each other
     * field is appended only when it is non-empty, in this fixed order. For example, appid "wx1"
     * and trxamt "100" with every other field empty give
     * pages/orderDetail/orderDetail?appid=wx1&trxamt=100.
     */
    private fun initPayPath(payInfo: String): String {
        Log.e("hm---payInfo", payInfo)
        val payinfo = GsonUtils.fromJson(payInfo, PayInfoBean::class.java)
        var path: StringBuilder = StringBuilder()
        path.append("pages/orderDetail/orderDetail?")
        path.append("appid=${payinfo.appid}")
        if (!TextUtils.isEmpty(payinfo.cusid)) {
            path.append("&cusid=${payinfo.cusid}")
        }
        if (!TextUtils.isEmpty(payinfo.orgid)) {
            path.append("&orgid=${payinfo.orgid}")
        }
        if (!TextUtils.isEmpty(payinfo.version)) {
            path.append("&version=${payinfo.version}")
        }
        if (!TextUtils.isEmpty(payinfo.trxamt)) {
            path.append("&trxamt=${payinfo.trxamt}")
        }
        if (!TextUtils.isEmpty(payinfo.reqsn)) {
            path.append("&reqsn=${payinfo.reqsn}")
        }
        if (!TextUtils.isEmpty(payinfo.notify_url)) {
            path.append("&notify_url=${payinfo.notify_url}")
        }
        if (!TextUtils.isEmpty(payinfo.body)) {
            path.append("&body=${payinfo.body}")
        }
        if (!TextUtils.isEmpty(payinfo.remark)) {
            path.append("&remark=${payinfo.remark}")
        }
        if (!TextUtils.isEmpty(payinfo.validtime)) {
            path.append("&validtime=${payinfo.validtime}")
        }
        if (!TextUtils.isEmpty(payinfo.limit_pay)) {
            path.append("&limit_pay=${payinfo.limit_pay}")
        }
        if (!TextUtils.isEmpty(payinfo.randomstr)) {
            path.append("&randomstr=${payinfo.randomstr}")
        }
        if (!TextUtils.isEmpty(payinfo.paytype)) {
            path.append("&paytype=${payinfo.paytype}")
        }
        if (!TextUtils.isEmpty(payinfo.sign)) {
            path.append("&sign=${payinfo.sign}")
        }
        if (!TextUtils.isEmpty(payinfo.signtype)) {
            path.append("&signtype=${payinfo.signtype}")
        }
        if (!TextUtils.isEmpty(payinfo.innerappid)) {
            path.append("&innerappid=${payinfo.innerappid}")
        }
        return path.toString()
    }

    /**
     * 微信预付款支付
     */
    fun meWeChatPay(data: WeChatPayInfoBean) {
        //创建支付请求对象
        val request = PayReq()
        // The fields are copied one-to-one from the server's prepay data, because the
        // server-computed sign covers them and any change would break that match.
        request.appId = data.appid                //获取微信应用的唯一标识id
        request.partnerId = data.partnerId //商业账户id
        request.prepayId = data.prepayId             //预支付id
        request.packageValue = data.packageVal
        request.nonceStr = data.nonceStr              //随机数
        request.timeStamp = data.timestamp           //时间戳
        request.sign = data.sign
        //全局微信API实例
        val api = App.api
        // The !! throws NullPointerException when App.api is still null, before any request is
        // sent.
        api!!.sendReq(request)
    }
}
