/*
 * Converts AddressListResp to and from JSON with Moshi, reading and writing total under the
 * accessToken key and rows under rows as a list of AddressListBean. fromJson records the keys it
 * finds in a bitmask. If either key is absent, it builds through Kotlin's synthetic defaults
 * constructor, so total falls back to 1 and rows to an empty list.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressListRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressListResp>() {
    @Volatile
    private var constructorRef: Constructor<AddressListResp>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "rows")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    /**
     * A parameterized MutableList<AddressListBean> adapter, so each list element is read by the
     * AddressListBean adapter Moshi resolves.
     */
    private val mutableListOfAddressListBeanAdapter: JsonAdapter<MutableList<AddressListBean>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            AddressListBean::class.java), emptySet(), "rows")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressListResp").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressListResp {
        var total: Int? = null
        var rows: MutableList<AddressListBean>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    // rows is non-null, so a JSON null here throws a JsonDataException naming the
                    // field and reader path instead of storing null.
                    rows = mutableListOfAddressListBeanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rows", "rows", reader)
                    mask = mask and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were read, so no defaults are needed
        return if (mask == ((1 shl 2) - 1).inv()) {
            // rows!! holds because bit 1 is cleared only after a non-null list has been stored.
            AddressListResp(
                total = total,
                rows = rows!!
            )
        } else {
            val localConstructor: Constructor<AddressListResp> = this.constructorRef ?:
            AddressListResp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, an object holding only rows leaves mask at -3 rather than -4, so bit 0
            // stays set and total takes its default of 1.
            localConstructor.newInstance(total, rows, mask, null)
        }
    }

    /**
     * Throws on a null response; wrap the adapter with nullSafe() to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddressListResp?) {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("rows")
        mutableListOfAddressListBeanAdapter.toJson(writer, value.rows)
        writer.endObject()
    }
}
