/*
 * Converts ProductCombinationsBean to and from JSON through Moshi. fromJson reads each recognised
 * key with one of three delegate adapters and clears that key's bit in a mask. At the end it calls
 * the primary constructor when all fourteen keys appeared, or else the default-arguments
 * constructor, so the data class's defaults fill the absent ones. toJson writes every field under
 * the same names in the same order. The default-arguments constructor is looked up by reflection
 * the first time it is needed and kept in constructorRef for later calls.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCombinationsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCombinationsBean>() {
    /**
     * Each name's position here is both the index selectName returns and the mask bit fromJson
     * clears, so name n, branch n and bit n go together. Reordering or adding names means
     * renumbering the branches and the mask constants.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "spuId", "skuId", "containsSkuId", "quantity",
            "containsSkuName", "containsSpuId", "containsSkuCode", "containsGoodsSpecs",
            "containsOriginalPrice", "containsCurrentPrice", "containsCurrentPoints",
            "currentQuantity",
            "productStoreItemId", "distributorProductId"
        )
    /**
     * All eleven String fields share this adapter; the trailing field name is only passed along
     * for Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "spuId"
    )
    /**
     * Requests the boxed Integer type, so a JSON null yields null instead of failing as a
     * primitive int adapter would; quantity and currentQuantity both use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(), "quantity"
    )
    /**
     * Builds the List<String> type so the element type is kept when Moshi picks the adapter.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter<MutableList<String>>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "productStoreItemId"
        )

    // Cached synthetic constructor used when some fields fall back to their defaults
    @Volatile
    private var constructorRef: Constructor<ProductCombinationsBean>? = null

    override fun fromJson(reader: JsonReader): ProductCombinationsBean {
        reader.beginObject()
        var spuId: String? = null
        var skuId: String? = null
        var containsSkuId: String? = null
        var quantity: Int? = null
        var containsSkuName: String? = null
        var containsSpuId: String? = null
        var containsSkuCode: String? = null
        var containsGoodsSpecs: String? = null
        var containsOriginalPrice: String? = null
        var containsCurrentPrice: String? = null
        var containsCurrentPoints: String? = null
        var currentQuantity: Int? = null
        var productStoreItemId: MutableList<String>? = null
        var distributorProductId: String? = null
        // All 32 bits start set, and reading key n clears bit n whatever value it held. For
        // example, a body with only spuId and quantity clears bits 0 and 3, which leaves
        // 0xfffffff6 and sends construction down the default-arguments path.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    spuId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    skuId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    containsSkuId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A key present with a JSON null still clears its bit, so quantity ends up
                    // null rather than the default 0; only an absent key gets 0.
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    containsSkuName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    containsSpuId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    containsSkuCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    containsGoodsSpecs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    containsOriginalPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    containsCurrentPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    containsCurrentPoints = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    currentQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // The property type is non-null, so an explicit JSON null here throws through
                    // Util.unexpectedNull. An absent key leaves the local null with bit 12 still
                    // set, and the constructor then substitutes an empty ArrayList.
                    productStoreItemId = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productStoreItemId",
                        "productStoreItemId", reader
                    )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    distributorProductId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // selectName returns -1 for names that are not in options; skipping both the
                    // name and its value ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is -1 with the low fourteen bits cleared, so this branch runs only when every
        // key was seen. The cast then holds because branch 12 never stores null.
        if (mask0 == 0xffffc000.toInt()) {
            return ProductCombinationsBean(
                spuId,
                skuId,
                containsSkuId,
                quantity,
                containsSkuName,
                containsSpuId,
                containsSkuCode,
                containsGoodsSpecs,
                containsOriginalPrice,
                containsCurrentPrice,
                containsCurrentPoints,
                currentQuantity,
                productStoreItemId as MutableList<String>,
                distributorProductId
            )
        } else {
            // The synthetic constructor takes the fourteen properties, then an int whose set bits
            // mark the parameters to replace with defaults, then a marker. Concurrent first calls
            // may each do this lookup, and whichever result is stored is reused afterwards.
            val constructorRef = this.constructorRef ?: ProductCombinationsBean::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaObjectType,
                    MutableList::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes mask0 as the defaults mask and null for the marker. For each bit still set,
            // the passed local is ignored and the declared default is used.
            return constructorRef.newInstance(
                spuId,
                skuId,
                containsSkuId,
                quantity,
                containsSkuName,
                containsSpuId,
                containsSkuCode,
                containsGoodsSpecs,
                containsOriginalPrice,
                containsCurrentPrice,
                containsCurrentPoints,
                currentQuantity,
                productStoreItemId,
                distributorProductId,
                mask0,
                null
            )
        }

    }

    /**
     * Rejects a null bean; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductCombinationsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Writes every field under the name fromJson looks up, through the same delegate that
        // reads it.
        writer.name("spuId")
        nullableStringAdapter.toJson(writer, value_.spuId)

        writer.name("skuId")
        nullableStringAdapter.toJson(writer, value_.skuId)

        writer.name("containsSkuId")
        nullableStringAdapter.toJson(writer, value_.containsSkuId)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)

        writer.name("containsSkuName")
        nullableStringAdapter.toJson(writer, value_.containsSkuName)

        writer.name("containsSpuId")
        nullableStringAdapter.toJson(writer, value_.containsSpuId)

        writer.name("containsSkuCode")
        nullableStringAdapter.toJson(writer, value_.containsSkuCode)

        writer.name("containsGoodsSpecs")
        nullableStringAdapter.toJson(writer, value_.containsGoodsSpecs)

        writer.name("containsOriginalPrice")
        nullableStringAdapter.toJson(writer, value_.containsOriginalPrice)

        writer.name("containsCurrentPrice")
        nullableStringAdapter.toJson(writer, value_.containsCurrentPrice)

        writer.name("containsCurrentPoints")
        nullableStringAdapter.toJson(writer, value_.containsCurrentPoints)

        writer.name("currentQuantity")
        nullableIntAdapter.toJson(writer, value_.currentQuantity)

        writer.name("productStoreItemId")
        mutableListOfStringAdapter.toJson(writer, value_.productStoreItemId)

        writer.name("distributorProductId")
        nullableStringAdapter.toJson(writer, value_.distributorProductId)

        writer.endObject()
    }

    /**
     * Gives the label shown when the adapter itself is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"ProductCombinationsBean"})"
}
