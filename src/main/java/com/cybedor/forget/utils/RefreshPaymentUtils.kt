/*
 * Both methods call the web page's "append" JS handler through DWebView with a three-item array.
 * The first item is either the REFRESH_PAYMENT key or the caller's value, and the other two items
 * are empty; the page's reply is only logged.
 */
package com.cybedor.forget.utils

import android.util.Log
import com.cybedor.forget.dsbridge.DWebView

/**
 * @desc 支付刷新
 */
object RefreshPaymentUtils {
    /**
     * 支付刷新
     */
    fun refreshPayment(webView: DWebView){
        webView.callHandler("append", arrayOf("REFRESH_PAYMENT","","")) {
            Log.e("hm----",it)
        }
    }
    /**
     * 支付刷新状态
     */
    fun refreshPaymentStatus(webView: DWebView,value:String){
        webView.callHandler("append", arrayOf(value,"","")) {
            Log.e("hm----",it)
        }
    }
}
