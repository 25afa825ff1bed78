/*
 * Reads and writes string and boolean values in the app's private shared preferences file "cache";
 * writes use apply, so they reach disk in the background.
 */
package com.teldavex.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.teldavex.base.app.appContext

/** Key-value storage of the app (token, user info, flags), kept in shared preferences. */
object CacheUtil {
    /**
     * Looked up on each use; appContext must be set first.
     */
    private val prefs: SharedPreferences
        get() = appContext.getSharedPreferences("cache", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun removeKey(key: String) = prefs.edit().remove(key).apply()
}
