/*
 * Wraps a map search result (PoiItem) together with a selection flag and the search keyword. It
 * exposes the result's title and snippet as styled text in which the first occurrence of the
 * keyword is coloured. With no usable keyword, or one that is absent from the text, each getter
 * returns the plain text. Both getters assume item is not null.
 */
package com.cybedor.forget.net.entity.rsp

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.amap.api.services.core.PoiItem

class AddressBean(var isSel: Boolean = false, var item: PoiItem? = null, var keyword : String ?= null) {
    val title: SpannableStringBuilder get() {
        // A keyword made only of whitespace counts as empty, but the match itself uses the
        // untrimmed keyword and is case-sensitive.
        if (keyword == null || keyword!!.trim { it <= ' ' }.isEmpty() || !item!!.title.contains(keyword!!)) {
            return SpannableStringBuilder().append(item!!.title)
        } else {
            val indexSn = item!!.title.indexOf(keyword!!)
            // For title "Central Park" and keyword "Park", indexSn is 8 and lastIndex is 12, so
            // "Park" is coloured.
            val lastIndex = indexSn + keyword!!.length
            val  stringBuilder = SpannableStringBuilder()
            stringBuilder.append(item!!.title)
            // Only the first occurrence is coloured; later matches stay plain.
            if (lastIndex != 0 && indexSn != -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                // uncoloured.
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1569A9")),
                    indexSn,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return stringBuilder
        }

    }
    val content: SpannableStringBuilder get() {
        // Applies the same rule as title, but to the snippet.
        if (keyword == null || keyword!!.trim { it <= ' ' }.isEmpty() || !item!!.snippet.contains(keyword!!)) {
            return SpannableStringBuilder().append(item!!.snippet)
        } else {
            val indexSn = item!!.snippet.indexOf(keyword!!)
            val lastIndex = indexSn + keyword!!.length
            val  stringBuilder = SpannableStringBuilder()
            stringBuilder.append(item!!.snippet)
            if (lastIndex != 0 && indexSn != -1) {
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1569A9")),
                    indexSn,
                    lastIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return stringBuilder
        }

    }
}
