/*
 * Copies key-value pairs into intent extras by their runtime type, and builds intents that start
 * an activity class with them.
 */
package com.teldavex.base.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Puts each pair as an extra (String, Int, Long, Boolean, Double, Float or Serializable). */
fun Intent.putExtras(vararg pairs: Pair<String, Any?>): Intent {
    // Order matters: String and the boxed numbers are Serializable too, so they must meet their
    // own branches before the Serializable one.
    pairs.forEach { (key, value) ->
        when (value) {
            // A null value is stored as a null String, so the key is still present.
            null -> putExtra(key, null as String?)
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key of type ${value.javaClass} is not supported")
        }
    }
    return this
}

inline fun <reified T> Context.startActivity(vararg pairs: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtras(*pairs))

/**
 * requireContext throws if the fragment is not attached.
 */
inline fun <reified T> Fragment.startActivity(vararg pairs: Pair<String, Any?>) =
    startActivity(Intent(requireContext(), T::class.java).putExtras(*pairs))

/** The extra [key], or [default] when the intent has none. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Intent.get(key: String, default: T): T? = (extras?.get(key) as? T) ?: default
