/*
 * Converts AuthShopMainVo to and from a JSON object with ten keys through Moshi. fromJson reads
 * keys in any order and matches each against options by index. It parses each value with
 * stringAdapter or mutableListOfStringAdapter and clears one bit of mask0 for every key it sees.
 * Once the object closes, the mask decides between the plain constructor with every value and a
 * cached reflective constructor that is handed the mask, so missing parameters take their
 * defaults. toJson writes all ten keys in a fixed order and rejects a null value.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthShopMainVoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthShopMainVo>() {
    /**
     * The position of each name here is the index selectName returns, so this list and the when
     * branches in fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shopUuid",
            "headImg", "province", "city", "town", "addressDetail", "lng", "lat",
            "replenishAddress", "replenishPhone")

    /**
     * A single String adapter is shared by all nine string properties; only headImg uses the list
     * adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "shopUuid")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "headImg")

    @Volatile
    private var constructorRef: Constructor<AuthShopMainVo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthShopMainVo)"

    override fun fromJson(reader: JsonReader): AuthShopMainVo {
        // Starts with all 32 bits set. Bit i is cleared once the key at options index i is read,
        // so bits 0 to 9 record which of the ten properties arrived.
        var mask0 = -1
        var shopUuid: String? = null
        var headImg: MutableList<String>? = null
        var province: String? = null
        var city: String? = null
        var town: String? = null
        var addressDetail: String? = null
        var lng: String? = null
        var lat: String? = null
        var replenishAddress: String? = null
        var replenishPhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here instead of producing a null property. A repeated key
                    // overwrites the earlier value and clears a bit that is already clear.
                    shopUuid = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("shopUuid", "shopUuid", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    headImg = mutableListOfStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("headImg", "headImg", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    province = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("province", "province", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    town = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("town", "town", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    addressDetail = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("addressDetail", "addressDetail", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lng = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("lng", "lng", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    lat = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    replenishAddress = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("replenishAddress", "replenishAddress", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    replenishPhone = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("replenishPhone", "replenishPhone", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with bits 0 to 9 cleared, which is reached only when all ten keys were
        // read. If just lat is absent, bit 7 stays set, the mask is 0xfffffc80, and the reflective
        // branch runs.
        if (mask0 == 0xfffffc00.toInt()) {
            // All parameters present - invoke the constructor
            return AuthShopMainVo(
                shopUuid!!,
                headImg!!,
                province!!,
                city!!,
                town!!,
                addressDetail!!,
                lng!!,
                lat!!,
                replenishAddress!!,
                replenishPhone!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AuthShopMainVo> = this.constructorRef ?:
                    AuthShopMainVo::class.java.getDeclaredConstructor(String::class.java,
                    MutableList::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in as the Int parameter, so the constructor uses a default wherever a
            // bit is still set and ignores the null passed in that position. The marker argument
            // is always null.
            return localConstructor.newInstance(
                shopUuid,
                headImg,
                province,
                city,
                town,
                addressDetail,
                lng,
                lat,
                replenishAddress,
                replenishPhone,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Keys are written in the same order as options. Callers that must output null need to wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AuthShopMainVo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shopUuid")
        stringAdapter.toJson(writer, value_.shopUuid)
        writer.name("headImg")
        mutableListOfStringAdapter.toJson(writer, value_.headImg)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("town")
        stringAdapter.toJson(writer, value_.town)
        writer.name("addressDetail")
        stringAdapter.toJson(writer, value_.addressDetail)
        writer.name("lng")
        stringAdapter.toJson(writer, value_.lng)
        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)
        writer.name("replenishAddress")
        stringAdapter.toJson(writer, value_.replenishAddress)
        writer.name("replenishPhone")
        stringAdapter.toJson(writer, value_.replenishPhone)
        writer.endObject()
    }
}
