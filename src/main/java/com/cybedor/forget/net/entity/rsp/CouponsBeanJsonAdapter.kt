/*
 * Converts CouponsBean to and from a JSON object with the keys couponId and displayRule. fromJson
 * reads the keys in any order, skips unknown ones and records in a bit mask which keys appeared.
 * When both appeared it calls the constructor directly; otherwise it calls a defaults constructor
 * found by reflection and cached, passing it the mask. toJson writes both keys in a fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CouponsBean>() {
    /**
     * Index order here is what selectName returns in fromJson: 0 is couponId and 1 is displayRule.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponId", "displayRule")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "couponId")

    /**
     * Volatile so a constructor cached by one thread is visible to the others; two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CouponsBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CouponsBean"})"
    }

    override fun fromJson(reader: JsonReader): CouponsBean {
        var couponId: String? = null
        var displayRule: String? = null
        // Starts with every bit set; bit 0 and bit 1 are cleared when their key is read, even if
        // the value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    couponId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    displayRule = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only couponId present, -1 and 0xfffffffe gives 0xfffffffe, which is not
        // 0xfffffffc, so the reflective path runs with bit 1 still set.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CouponsBean(
                couponId = couponId,
                displayRule = displayRule
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CouponsBean> = this.constructorRef ?:
            CouponsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Set bits in mask make the constructor use that parameter's default; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            couponId,
            displayRule,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        nullableStringAdapter.toJson(writer, value_.couponId)
        writer.name("displayRule")
        nullableStringAdapter.toJson(writer, value_.displayRule)
        writer.endObject()
    }
}
