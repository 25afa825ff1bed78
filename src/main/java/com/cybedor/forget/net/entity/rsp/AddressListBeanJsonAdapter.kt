/*
 * Converts AddressListBean to and from JSON with Moshi, covering eleven nullable properties: ten
 * strings and one integer. fromJson walks the object once, matching each key to an index in the
 * options table, storing the value and clearing that index's bit in a mask, and skipping unknown
 * keys. If every key was seen it calls the normal constructor; otherwise it passes the mask to
 * Kotlin's synthetic defaults constructor so that absent properties take their declared defaults.
 * That constructor is found by reflection once and cached in constructorRef, and toJson writes the
 * keys in the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressListBean>() {
    @Volatile
    private var constructorRef: Constructor<AddressListBean>? = null

    /**
     * Key order here defines the index selectName returns, so it must match the when branches and
     * the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shoppingAddressId",
            "shopUuid", "receiptName", "receiptPhone", "receiptProvince", "receiptCity",
            "receiptTown", "receiptAddressDetail", "defaultAdd", "addressDesc", "receiptAddress")

    /**
     * One shared adapter handles all ten string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shoppingAddressId")

    /**
     * The boxed Int type lets a JSON null yield null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "defaultAdd")

    /**
     * Capacity 37 is the exact length of GeneratedJsonAdapter(AddressListBean): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressListBean").append(')') }

    override fun fromJson(reader: JsonReader): AddressListBean {
        var shoppingAddressId: String? = null
        var shopUuid: String? = null
        var receiptName: String? = null
        var receiptPhone: String? = null
        var receiptProvince: String? = null
        var receiptCity: String? = null
        var receiptTown: String? = null
        var receiptAddressDetail: String? = null
        var defaultAdd: Int? = null
        var addressDesc: String? = null
        var receiptAddress: String? = null
        // Starts with all bits set, and each key found clears its bit, so a bit still set marks a
        // missing key. For example, if only shoppingAddressId and defaultAdd arrive, bits 0 and 8
        // are cleared and mask ends as -258.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default; a repeated key overwrites the earlier value.
                    shoppingAddressId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    shopUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    receiptName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    receiptPhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    receiptProvince = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    receiptCity = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    receiptTown = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    receiptAddressDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    defaultAdd = nullableIntAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    addressDesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    receiptAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The mask is then compared with ((1 shl 11) - 1).inv(), which is -2048; only that value
        // means bits 0 to 10 were all cleared.
        reader.endObject()
        // All eleven fields were read, so no defaults are needed
        return if (mask == ((1 shl 11) - 1).inv()) {
            AddressListBean(
                shoppingAddressId = shoppingAddressId,
                shopUuid = shopUuid,
                receiptName = receiptName,
                receiptPhone = receiptPhone,
                receiptProvince = receiptProvince,
                receiptCity = receiptCity,
                receiptTown = receiptTown,
                receiptAddressDetail = receiptAddressDetail,
                defaultAdd = defaultAdd,
                addressDesc = addressDesc,
                receiptAddress = receiptAddress
            )
        } else {
            // Looks up the synthetic constructor that takes the eleven properties plus an int mask
            // and a DefaultConstructorMarker; the primitive int type matches the mask parameter.
            val localConstructor: Constructor<AddressListBean> = this.constructorRef
                    ?: AddressListBean::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each bit still set in mask, the constructor ignores the passed value and uses
            // the property's default; with mask -258 that covers bits 1 to 7, 9 and 10. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(shoppingAddressId, shopUuid, receiptName, receiptPhone,
                    receiptProvince, receiptCity, receiptTown, receiptAddressDetail, defaultAdd,
                    addressDesc, receiptAddress, mask, null)
        }
    }

    /**
     * Throws on a null bean, so callers must wrap the adapter with nullSafe() to write null. Null
     * properties go through the nullable adapters, so whether their keys appear depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AddressListBean?) {
        if (value == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shoppingAddressId")
        nullableStringAdapter.toJson(writer, value.shoppingAddressId)
        writer.name("shopUuid")
        nullableStringAdapter.toJson(writer, value.shopUuid)
        writer.name("receiptName")
        nullableStringAdapter.toJson(writer, value.receiptName)
        writer.name("receiptPhone")
        nullableStringAdapter.toJson(writer, value.receiptPhone)
        writer.name("receiptProvince")
        nullableStringAdapter.toJson(writer, value.receiptProvince)
        writer.name("receiptCity")
        nullableStringAdapter.toJson(writer, value.receiptCity)
        writer.name("receiptTown")
        nullableStringAdapter.toJson(writer, value.receiptTown)
        writer.name("receiptAddressDetail")
        nullableStringAdapter.toJson(writer, value.receiptAddressDetail)
        writer.name("defaultAdd")
        nullableIntAdapter.toJson(writer, value.defaultAdd)
        writer.name("addressDesc")
        nullableStringAdapter.toJson(writer, value.addressDesc)
        writer.name("receiptAddress")
        nullableStringAdapter.toJson(writer, value.receiptAddress)
        writer.endObject()
    }
}
