/*
 * Converts a JSON object to and from PayInfoResp using Moshi. The nested adapters are built once
 * in the constructor and reused on every call. fromJson matches each key against a fixed name
 * table and records which of the ten fields it read in a bit mask. When every field was present it
 * calls the ten-argument constructor directly; otherwise it reflectively calls Kotlin's defaults
 * constructor with that mask, so missing fields take their declared defaults. toJson always writes
 * all ten names in the same fixed order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * PayInfoResp 适配器
 */
class PayInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<PayInfoResp>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match both
     * the when branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payInfo", "wechatCompanyApp", "payInterfaceOutTradeNo", "mainOrderId", "orderNo", 
        "tradeNo", "extendInfo", "bizUserId", "bizOrderNo", "reqPayInterfaceNo"
    )

    /**
     * Adapters are requested with no qualifier annotations. The single stringAdapter below serves
     * all eight String fields.
     */
    private val payInfoBaseBeanAdapter: JsonAdapter<PayInfoBaseBean?> = moshi.adapter(PayInfoBaseBean::class.java, emptySet(), "payInfo")
    private val weChatPayInfoBeanAdapter: JsonAdapter<WeChatPayInfoBean?> = moshi.adapter(WeChatPayInfoBean::class.java, emptySet(), "wechatCompanyApp")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payInterfaceOutTradeNo")

    /**
     * Filled lazily on the first partial object and reused afterwards. It is volatile so other
     * threads see the stored reference; two threads may both look it up, and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PayInfoResp>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PayInfoResp").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PayInfoResp {
        var payInfo: PayInfoBaseBean? = null
        var wechatCompanyApp: WeChatPayInfoBean? = null
        var payInterfaceOutTradeNo: String? = null
        var mainOrderId: String? = null
        var orderNo: String? = null
        var tradeNo: String? = null
        var extendInfo: String? = null
        var bizUserId: String? = null
        var bizOrderNo: String? = null
        var reqPayInterfaceNo: String? = null
        // Starts with every bit set. Reading field i clears bit i, whatever its value, even null.
        // For example, if only payInfo and orderNo are read, bits 0 and 4 are cleared and mask
        // ends as 0xFFFFFFEE.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payInfo = payInfoBaseBeanAdapter.fromJson(reader)
                    // Clears bit 0. Each later branch clears the next bit up, through bit 9 for
                    // reqPayInterfaceNo.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    wechatCompanyApp = weChatPayInfoBeanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    payInterfaceOutTradeNo = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    mainOrderId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    orderNo = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    tradeNo = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    extendInfo = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    bizUserId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    bizOrderNo = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    reqPayInterfaceNo = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped, name and value, so extra server fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This value means bits 0 to 9 are all cleared, so every field appeared in the JSON and no
        // defaults are needed.
        if (mask == 0xFFFFFC00.toInt()) {
            return PayInfoResp(
                payInfo,
                wechatCompanyApp,
                payInterfaceOutTradeNo,
                mainOrderId,
                orderNo,
                tradeNo,
                extendInfo,
                bizUserId,
                bizOrderNo,
                reqPayInterfaceNo
            )
        } else {
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor Kotlin generates for default arguments: the
                // ten fields, then an int mask, then a marker parameter.
                localConstructor = PayInfoResp::class.java.getDeclaredConstructor(
                    PayInfoBaseBean::class.java,
                    WeChatPayInfoBean::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Set bits in the mask tell that constructor to ignore the passed value and use the
            // default. With 0xFFFFFFEE, only payInfo and orderNo keep the parsed values. The
            // marker argument is passed as null.
            return localConstructor.newInstance(
                payInfo,
                wechatCompanyApp,
                payInterfaceOutTradeNo,
                mainOrderId,
                orderNo,
                tradeNo,
                extendInfo,
                bizUserId,
                bizOrderNo,
                reqPayInterfaceNo,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PayInfoResp?) {
        // A null object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters. Whether they appear in the output
        // depends on the writer's null setting.
        writer.beginObject()
        writer.name("payInfo")
        payInfoBaseBeanAdapter.toJson(writer, value_.payInfo)
        writer.name("wechatCompanyApp")
        weChatPayInfoBeanAdapter.toJson(writer, value_.wechatCompanyApp)
        writer.name("payInterfaceOutTradeNo")
        stringAdapter.toJson(writer, value_.payInterfaceOutTradeNo)
        writer.name("mainOrderId")
        stringAdapter.toJson(writer, value_.mainOrderId)
        writer.name("orderNo")
        stringAdapter.toJson(writer, value_.orderNo)
        writer.name("tradeNo")
        stringAdapter.toJson(writer, value_.tradeNo)
        writer.name("extendInfo")
        stringAdapter.toJson(writer, value_.extendInfo)
        writer.name("bizUserId")
        stringAdapter.toJson(writer, value_.bizUserId)
        writer.name("bizOrderNo")
        stringAdapter.toJson(writer, value_.bizOrderNo)
        writer.name("reqPayInterfaceNo")
        stringAdapter.toJson(writer, value_.reqPayInterfaceNo)
        writer.endObject()
    }
}
