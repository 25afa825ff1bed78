/*
 * Opens a WeChat enterprise customer-service chat. It builds a fresh API handle on each call and
 * sends the request only when the installed client's supported API level reaches the required
 * threshold; otherwise nothing happens.
 */
package com.cybedor.forget.utils

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxCustomerService() {

    private lateinit var api:IWXAPI;
    private  val APP_ID="YOUR_WX_APP_ID"

    public fun toWxCustomerService(context: Context){
        api = WXAPIFactory.createWXAPI(context, APP_ID)
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"  // 客服URL
            api.sendReq(req)
        }
    }

}
