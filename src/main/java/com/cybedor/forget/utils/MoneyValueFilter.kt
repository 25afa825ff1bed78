package com.cybedor.forget.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只允许数字和一个小数点，小数位数不超过 [setDigits] 设定的位数（默认两位）
 */
class MoneyValueFilter : InputFilter {
    private var digits = 2

    fun setDigits(digits: Int): MoneyValueFilter {
        this.digits = digits
        return this
    }

    /**
     * Builds the text as it would read after the edit and keeps only the longest leading part of
     * the typed text that leaves a plain amount. Example with two digits: "12.3" + "4" is kept,
     * "12.34" + "5" is dropped, "." typed first becomes "0.", and setText("12.345") (which replaces
     * the whole text) shows "12.34".
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        val pattern = Regex(if (digits > 0) "^\\d*(\\.\\d{0,$digits})?$" else "^\\d*$")
        fun after(typed: String) = dest.substring(0, dstart) + typed + dest.substring(dend)
        if (after(input).isEmpty()) return null
        if (after(input) == ".") return "0."
        if (after(input).matches(pattern)) return null
        return (input.length - 1 downTo 0).map { input.substring(0, it) }.first { it.isEmpty() || after(it).matches(pattern) }
    }
}
