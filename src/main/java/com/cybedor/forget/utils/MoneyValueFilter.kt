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
     * Builds the text as it would read after the edit and rejects the edit (returns "") when that
     * text is not a plain amount. Example with two digits: "12.3" + "4" is kept, "12.34" + "5" is
     * dropped, "." typed first becomes "0.".
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = source.subSequence(start, end).toString()
        val result = dest.substring(0, dstart) + input + dest.substring(dend)
        if (result.isEmpty()) return null
        if (result == ".") return "0."
        val pattern = if (digits > 0) "^\\d*(\\.\\d{0,$digits})?$" else "^\\d*$"
        return if (result.matches(Regex(pattern))) null else ""
    }
}
