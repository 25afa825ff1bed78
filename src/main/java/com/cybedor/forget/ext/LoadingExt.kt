package com.cybedor.forget.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.cybedor.forget.databinding.DialogLoadingBinding
import java.util.WeakHashMap

private val loadingDialogs = WeakHashMap<Activity, Dialog>()

/** Shows the activity's loading dialog (dialog_loading) while a request runs. */
fun Activity.showLoading(msg: String) {
    if (isFinishing || isDestroyed) return
    val dialog = loadingDialogs.getOrPut(this) {
        Dialog(this).apply {
            setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    if (!dialog.isShowing) dialog.show()
}

fun Activity.hiddenLoading() {
    loadingDialogs[this]?.takeIf { it.isShowing }?.dismiss()
}
