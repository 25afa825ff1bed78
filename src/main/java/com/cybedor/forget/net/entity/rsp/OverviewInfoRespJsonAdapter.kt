/*
 * Converts OverviewInfoResp to and from JSON for Moshi. fromJson matches each name against a fixed
 * options table, keeps known values in locals and clears that field's bit in a mask. When every
 * field appeared, it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor through reflection, so absent fields keep their declared defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OverviewInfoRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverviewInfoResp>() {
    /**
     * The order of names here sets the indices that selectName returns, and both the when branches
     * and the mask bits depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalIncome",
        "waitIncome", "balance", "signedDwmProtocol", "signingUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "totalIncome")

    /**
     * The boxed Boolean type matches the nullable signedDwmProtocol field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "signedDwmProtocol")

    /**
     * Caches the reflective defaults constructor after the first lookup. Volatile makes the cached
     * value visible to other threads, and if two threads race, each only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OverviewInfoResp>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("OverviewInfoResp").append(')')
    }

    override fun fromJson(reader: JsonReader): OverviewInfoResp {
        var totalIncome: String? = null
        var waitIncome: String? = null
        var balance: String? = null
        var signedDwmProtocol: Boolean? = null
        var signingUrl: String? = null
        // All bits start set. Reading option n clears bit n, and any bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalIncome = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field ends up null rather
                    // than taking its default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    waitIncome = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    balance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    signedDwmProtocol = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    signingUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means all five fields were
        // present.
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OverviewInfoResp(
                    totalIncome = totalIncome,
                    waitIncome = waitIncome,
                    balance = balance,
                    signedDwmProtocol = signedDwmProtocol,
                    signingUrl = signingUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<OverviewInfoResp> = this.constructorRef ?:
                    OverviewInfoResp::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. For example, if only totalIncome and
            // balance arrived, mask0 is 0xfffffffa and bits 1, 3 and 4 stay set. As a result,
            // waitIncome becomes "", signedDwmProtocol becomes false and signingUrl becomes "".
            localConstructor.newInstance(totalIncome, waitIncome, balance, signedDwmProtocol, signingUrl, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OverviewInfoResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five properties in options order and passes null values to the field
        // adapters.
        writer.beginObject()
        writer.name("totalIncome")
        nullableStringAdapter.toJson(writer, value_.totalIncome)
        writer.name("waitIncome")
        nullableStringAdapter.toJson(writer, value_.waitIncome)
        writer.name("balance")
        nullableStringAdapter.toJson(writer, value_.balance)
        writer.name("signedDwmProtocol")
        nullableBooleanAdapter.toJson(writer, value_.signedDwmProtocol)
        writer.name("signingUrl")
        nullableStringAdapter.toJson(writer, value_.signingUrl)
        writer.endObject()
    }
}
