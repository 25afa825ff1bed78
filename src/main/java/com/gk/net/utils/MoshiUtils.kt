package com.gk.net.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiUtils {
    /** Generated adapters are found first; other Kotlin classes fall back to reflection. */
    val moshiBuild: Moshi by lazy { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
}

fun Any.toJson(): String = MoshiUtils.moshiBuild.adapter(Any::class.java).toJson(this)
