package com.cybedor.forget.dsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import im.delight.android.webview.AdvancedWebView
import org.json.JSONObject
import org.json.JSONTokener
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The app's WebView: an AdvancedWebView with a small two-way JS bridge.
 *
 * Page to app: objects registered with [addJavascriptObject] are reached through one
 * `@JavascriptInterface` entry point, `window._nativeBridge.call(name, arg, callback)`:
 * - `name` is "method" for the default object (namespace null) or "namespace.method";
 * - `arg` is the argument as text (JSON text stays text; the methods parse it themselves);
 * - `callback` is the name of a global JS function, or empty.
 * A method taking (Any) runs at once and its result comes back as the return value of `call`,
 * as text ("" for null). A method taking (Any, CompletionHandler) gets a handler; each
 * `complete(value)` calls `window[callback](value)` on the page. Only methods marked
 * `@JavascriptInterface` can be called; an unknown name returns "" and does nothing.
 *
 * App to page: [callHandler] calls the global page function `window[method](args...)` and hands
 * its result to the handler as text (a string result without JSON quotes, anything else as its
 * JSON text, "null" when the function returns nothing or does not exist).
 */
class DWebView : AdvancedWebView {

    private val javascriptObjects = HashMap<String, Any>()
    private val mainHandler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        if (isInEditMode) return
        super.addJavascriptInterface(BridgeInterface(), BRIDGE_NAME)
    }

    /** Makes the `@JavascriptInterface` methods of [obj] callable from the page under [namespace]. */
    fun addJavascriptObject(obj: Any, namespace: String?) {
        synchronized(javascriptObjects) {
            javascriptObjects[namespace ?: ""] = obj
        }
    }

    /** Calls the global page function [method] with [args]; [handler] gets its result on the main thread. */
    fun callHandler(method: String, args: Array<out Any?>, handler: (String) -> Unit) {
        val argList = args.joinToString(",") { jsLiteral(it) }
        val script = "(function(){var f=window[${JSONObject.quote(method)}];" +
                "return typeof f==='function'?f($argList):null;})()"
        evaluateJavascript(script) { raw -> handler(decode(raw)) }
    }

    private fun jsLiteral(value: Any?): String = when (value) {
        null -> "null"
        is Number, is Boolean -> value.toString()
        else -> JSONObject.quote(value.toString())
    }

    private fun decode(raw: String?): String {
        if (raw == null) return "null"
        return try {
            val value = JSONTokener(raw).nextValue()
            if (value is String) value else raw
        } catch (e: Exception) {
            raw
        }
    }

    private fun findMethod(target: Any, name: String, async: Boolean): Method? =
        target.javaClass.methods.firstOrNull { m ->
            m.name == name && m.isAnnotationPresent(JavascriptInterface::class.java) &&
                    if (async) m.parameterTypes.contentEquals(ASYNC_PARAMS)
                    else m.parameterTypes.contentEquals(SYNC_PARAMS)
        }

    private fun completeOnPage(callback: String, value: Any?) {
        if (callback.isEmpty()) return
        val script = "(function(){var f=window[${JSONObject.quote(callback)}];" +
                "if(typeof f==='function'){f(${jsLiteral(value)});}})()"
        mainHandler.post { evaluateJavascript(script, null) }
    }

    private inner class BridgeInterface {

        @JavascriptInterface
        fun call(name: String?, arg: String?, callback: String?): String {
            val fullName = name ?: return ""
            val dot = fullName.lastIndexOf('.')
            val namespace = if (dot < 0) "" else fullName.substring(0, dot)
            val methodName = fullName.substring(dot + 1)
            val target = synchronized(javascriptObjects) { javascriptObjects[namespace] } ?: return ""
            val argument: Any = arg ?: ""
            try {
                val async = findMethod(target, methodName, true)
                if (async != null) {
                    val cb = callback ?: ""
                    async.invoke(target, argument, object : CompletionHandler<Any?> {
                        override fun complete(retValue: Any?) {
                            completeOnPage(cb, retValue)
                        }
                    })
                    return ""
                }
                val sync = findMethod(target, methodName, false) ?: return ""
                return sync.invoke(target, argument)?.toString() ?: ""
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }

    companion object {
        /** Name of the bridge object on the page's window. */
        const val BRIDGE_NAME = "_nativeBridge"

        private val SYNC_PARAMS = arrayOf<Class<*>>(Any::class.java)
        private val ASYNC_PARAMS = arrayOf<Class<*>>(Any::class.java, CompletionHandler::class.java)
    }
}
