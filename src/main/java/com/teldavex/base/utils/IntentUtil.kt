package com.teldavex.base.utils

import android.content.Intent

/** The call form of [Intent.putExtras]: `putExtras(intent, "key" to value)`. */
fun putExtras(intent: Intent, vararg pairs: Pair<String, Any?>): Intent = intent.putExtras(*pairs)
