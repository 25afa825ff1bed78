package com.cybedor.forget.dsbridge

/**
 * Hands the result of an asynchronous bridge method back to the page. A method registered with
 * [DWebView.addJavascriptObject] that takes (Any, CompletionHandler) gets one and calls [complete]
 * when its result is ready.
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)
}
