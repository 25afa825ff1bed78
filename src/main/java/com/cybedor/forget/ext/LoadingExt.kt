/*
 * Keeps one loading dialog per activity in a weak map: showLoading builds it on first use and
 * reuses it later, and hiddenLoading dismisses it if it is showing. A collected activity drops out
 * of the map, and a collected dialog is rebuilt on the next showLoading.
 */
package com.cybedor.forget.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.cybedor.forget.databinding.DialogLoadingBinding
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val loadingDialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

/** Shows the activity's loading dialog (dialog_loading) while a request runs. */
fun Activity.showLoading(msg: String) {
    if (isFinishing || isDestroyed) return
    val dialog = loadingDialogs[this]?.get() ?: run {
        Dialog(this).apply {
            setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
            // The back key and outside taps cannot close it, so only hiddenLoading does.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { loadingDialogs[this] = WeakReference(it) }
    }
    if (!dialog.isShowing) dialog.show()
}

fun Activity.hiddenLoading() {
    loadingDialogs[this]?.get()?.takeIf { it.isShowing }?.dismiss()
}
