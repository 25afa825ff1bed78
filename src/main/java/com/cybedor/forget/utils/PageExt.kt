package com.cybedor.forget.utils

/** The URL of the H5 page named by this string; the same as [getPage] (`getPage(this)`). */
fun String.getPage(): String = getPage(this)
