/*
 * Converts a JSON object with "code", "data" and "msg" members to and from BaseResponse<T>,
 * passing each member to a Moshi adapter that is looked up once when the adapter is built. The
 * adapter for data comes from the single type argument passed in. fromJson accepts members in any
 * order, keeps the last value of a repeated name, skips unknown names and leaves absent members
 * null. toJson writes the three names in a fixed order and passes every value, null or not, to its
 * member adapter.
 */
package com.cybedor.forget.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@ExperimentalStdlibApi
internal class BaseResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseResponse<T>>() {
    init {
        // This check runs before the property initializers below because it is declared first.
        // types[0] supplies T, so passing two types fails here with IllegalArgumentException
        // before any lookup.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    /**
     * The indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(), "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "msg")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseResponse").append(')') }

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var code: Int? = null
        var data: T? = null
        var msg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableTNullableAnyAdapter.fromJson(reader)
                2 -> msg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the name, so the value must be skipped as well, or
                    // the next selectName would read that value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseResponse<T>(
            code = code,
            data = data,
            msg = msg
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            // Only a null BaseResponse is rejected here; null fields inside it are passed on to
            // the member adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
