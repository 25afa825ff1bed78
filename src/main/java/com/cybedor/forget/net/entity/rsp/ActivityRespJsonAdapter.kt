/*
 * Converts ActivityResp to and from a JSON object with the keys total and rows. total goes through
 * a nullable Int adapter, and rows goes through a Moshi list adapter for ActivityItemBean.
 * fromJson records which keys appeared in a bit mask. That mask then picks either the direct
 * constructor or a cached reflective one that applies ActivityResp's defaults.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityRespJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total", "rows")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val mutableListOfActivityItemBeanAdapter: JsonAdapter<MutableList<ActivityItemBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, 
            ActivityItemBean::class.java), 
            emptySet(), "rows")

    @Volatile
    private var constructorRef: Constructor<ActivityResp>? = null

    override fun fromJson(reader: JsonReader): ActivityResp {
        // Each bit left set marks a parameter absent from the JSON, so its default is used
        var localVarargsIndex = -1
        var total: Int? = null
        var rows: MutableList<ActivityItemBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 1.inv()
                }
                1 -> {
                    // Unlike total, rows rejects JSON null, because the elvis throws
                    // Util.unexpectedNull; as a result rows is non-null whenever bit 1 has been
                    // cleared.
                    rows = mutableListOfActivityItemBeanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rows", "rows", reader)
                    localVarargsIndex = localVarargsIndex and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared, and the cast holds because rows was then set
        // non-null. With only rows present the mask is -2, so the reflective path runs and total
        // gets its default 0; with only total present, rows gets an empty ArrayList.
        return if (localVarargsIndex == -4) {
            ActivityResp(
                total, rows as MutableList<ActivityItemBean>)
        } else {
            // Looks up the overload taking total, rows, the int mask and a marker, and caches it
            // in constructorRef so the reflective lookup is not repeated on later calls.
            val localConstructor = constructorRef ?:
                    ActivityResp::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            localConstructor.newInstance(
                    total,
                    rows,
                    localVarargsIndex,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("rows")
        mutableListOfActivityItemBeanAdapter.toJson(writer, value.rows)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityResp)"
}
