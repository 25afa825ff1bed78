/*
 * Converts ProductBasicBean to and from a JSON object with Moshi, mapping fifteen keys to the
 * fifteen constructor parameters. fromJson finds each key by its index in options, reads the value
 * with one of four delegate adapters built from the Moshi instance, and records in a bit mask
 * which keys appeared. When all fifteen appeared it calls the constructor directly; otherwise it
 * calls the default-argument constructor reflectively so that absent parameters take their
 * defaults, caching that constructor in constructorRef. toJson writes the same fifteen names in
 * the same order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductBasicBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductBasicBean>() {
    /**
     * Indexes 0 to 14 must stay in this order, because selectName returns them, the when branches
     * match on them, and each one is also the bit position for that key in fromJson's mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spuId",
        "skuId", "skuCode", "skuName", "skuHeaderImg", "goodsSpecs", "quantity",
        "itemType", "currentUnitPrice", "originalTotalAmount", "currentTotalAmount",
        "currentQuantity", "productCombinations", "productStoreItemId",
        "distributorProductId")

    /**
     * Shared by the ten String? properties; the last argument only names a property for Moshi's
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "spuId")

    /**
     * Shared by quantity, itemType and currentQuantity, and boxed so that a JSON null reads as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quantity")

    private val nullableMutableListOfProductCombinationsBeanAdapter:
            JsonAdapter<MutableList<ProductCombinationsBean>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ProductCombinationsBean::class.java), emptySet(), "productCombinations")

    /**
     * Typed non-null, so fromJson rejects a null read from this adapter instead of passing it on.
     */
    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "productStoreItemId")

    /**
     * Filled on the first decode that lacks a key and reused afterwards; concurrent first calls
     * may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<ProductBasicBean>? = null

    /**
     * The capacity of 38 is the exact length of "GeneratedJsonAdapter(ProductBasicBean)": 21 + 16
     * + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProductBasicBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductBasicBean {
        var spuId: String? = null
        var skuId: String? = null
        var skuCode: String? = null
        var skuName: String? = null
        var skuHeaderImg: String? = null
        var goodsSpecs: String? = null
        var quantity: Int? = null
        var itemType: Int? = null
        var currentUnitPrice: String? = null
        var originalTotalAmount: String? = null
        var currentTotalAmount: String? = null
        var currentQuantity: Int? = null
        var productCombinations: MutableList<ProductCombinationsBean>? = null
        var productStoreItemId: MutableList<String>? = null
        var distributorProductId: String? = null
        // Starts with all 32 bits set; each key read clears its bit, so a set bit among 0 to 14
        // marks an absent key. A repeated key overwrites the earlier value and clears the same bit
        // again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, so extra fields from the
                    // server do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so an explicit null is passed to the
                    // constructor rather than the parameter's default.
                    spuId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    skuId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    skuCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    skuName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    skuHeaderImg = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    goodsSpecs = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    itemType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    currentUnitPrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    originalTotalAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    currentTotalAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    currentQuantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    productCombinations =
                        nullableMutableListOfProductCombinationsBeanAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    productStoreItemId = mutableListOfStringAdapter.fromJson(reader)
                    // Only a present but null value fails here; an absent key leaves bit 13 set
                    // and is left to the constructor default.
                    if (productStoreItemId == null) {
                        throw Util.unexpectedNull("productStoreItemId", "productStoreItemId",
                            reader)
                    }
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    distributorProductId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF8000 has bits 0 to 14 clear and bits 15 to 31 still set, which happens only when
        // every key was read. Example: JSON holding only spuId and quantity gives -1 with bits 0
        // and 6 cleared, 0xFFFFFFBE, so decoding takes the reflective path.
        if (mask == 0xFFFF8000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductBasicBean(
                spuId = spuId,
                skuId = skuId,
                skuCode = skuCode,
                skuName = skuName,
                skuHeaderImg = skuHeaderImg,
                goodsSpecs = goodsSpecs,
                quantity = quantity,
                itemType = itemType,
                currentUnitPrice = currentUnitPrice,
                originalTotalAmount = originalTotalAmount,
                currentTotalAmount = currentTotalAmount,
                currentQuantity = currentQuantity,
                productCombinations = productCombinations,
                productStoreItemId = productStoreItemId as MutableList<String>,
                distributorProductId = distributorProductId
            )
        } else {
            // The parameter list is the fifteen property types, with boxed Int for Int?, followed
            // by the int mask and the marker class that Kotlin's default-argument constructor
            // takes last.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductBasicBean> = this.constructorRef ?:
            ProductBasicBean::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType,
                    MutableList::class.java, MutableList::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Reached only when the cache was empty; later calls skip
                    // getDeclaredConstructor.
                    this.constructorRef = it }
            // Kotlin's default-argument constructor treats a set bit in mask as "use the default"
            // for that parameter, so the values passed for absent keys, still null, are ignored.
            // For the spuId and quantity example, every other parameter gets its default.
            return localConstructor.newInstance(spuId,
                    skuId,
                    skuCode,
                    skuName,
                    skuHeaderImg,
                    goodsSpecs,
                    quantity,
                    itemType,
                    currentUnitPrice,
                    originalTotalAmount,
                    currentTotalAmount,
                    currentQuantity,
                    productCombinations,
                    productStoreItemId,
                    distributorProductId,
                    /* constructorMask= */ mask,
                    /* DefaultConstructorMarker= */ null)
        }
    }

    /**
     * Writes every property under a fixed name, without reading any configuration of its own.
     */
    override fun toJson(writer: JsonWriter, value_: ProductBasicBean?) {
        if (value_ == null) {
            // A null bean is rejected; callers wanting a JSON null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still handed to the nullable adapters; whether the name then appears
        // with a null depends on the writer's serializeNulls setting.
        writer.name("spuId")
        nullableStringAdapter.toJson(writer, value_.spuId)

        writer.name("skuId")
        nullableStringAdapter.toJson(writer, value_.skuId)

        writer.name("skuCode")
        nullableStringAdapter.toJson(writer, value_.skuCode)

        writer.name("skuName")
        nullableStringAdapter.toJson(writer, value_.skuName)

        writer.name("skuHeaderImg")
        nullableStringAdapter.toJson(writer, value_.skuHeaderImg)

        writer.name("goodsSpecs")
        nullableStringAdapter.toJson(writer, value_.goodsSpecs)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)

        writer.name("itemType")
        nullableIntAdapter.toJson(writer, value_.itemType)

        writer.name("currentUnitPrice")
        nullableStringAdapter.toJson(writer, value_.currentUnitPrice)

        writer.name("originalTotalAmount")
        nullableStringAdapter.toJson(writer, value_.originalTotalAmount)

        writer.name("currentTotalAmount")
        nullableStringAdapter.toJson(writer, value_.currentTotalAmount)

        writer.name("currentQuantity")
        nullableIntAdapter.toJson(writer, value_.currentQuantity)

        writer.name("productCombinations")
        nullableMutableListOfProductCombinationsBeanAdapter.toJson(writer,
            value_.productCombinations)

        // productStoreItemId is non-null in ProductBasicBean, so it is written without a null
        // branch.
        writer.name("productStoreItemId")
        mutableListOfStringAdapter.toJson(writer, value_.productStoreItemId)

        writer.name("distributorProductId")
        nullableStringAdapter.toJson(writer, value_.distributorProductId)

        writer.endObject()
    }
}
