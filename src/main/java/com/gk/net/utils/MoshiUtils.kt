package com.gk.net.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiUtils {
    /** Generated adapters are found first; other Kotlin classes fall back to reflection. */
    val moshiBuild: Moshi by lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
}

/** Maps go through Moshi's Map adapter: it has none for their classes (LinkedHashMap, …). */
fun Any.toJson(): String =
    MoshiUtils.moshiBuild.adapter<Any>(if (this is Map<*, *>) Map::class.java else javaClass).toJson(this)
