package com.gk.net.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiUtils {
    /** Generated adapters are found first; other Kotlin classes fall back to reflection. */
    val moshiBuild: Moshi by lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
}

/** Maps and lists go through Moshi's adapters of the interfaces (none exists for LinkedHashMap and the like). */
fun Any.toJson(): String = MoshiUtils.moshiBuild.adapter<Any>(
    when (this) {
        is Map<*, *> -> Map::class.java
        is List<*> -> List::class.java
        else -> javaClass
    }
).toJson(this)
