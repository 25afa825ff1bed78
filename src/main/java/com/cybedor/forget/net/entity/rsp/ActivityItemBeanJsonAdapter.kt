/*
 * Converts ActivityItemBean to and from a JSON object with thirteen fixed keys. It uses one String
 * adapter and one nullable Int adapter, both taken from the given Moshi instance. fromJson matches
 * each key by its index in options, keeps the value in a local and clears one bit of a mask. That
 * mask then picks either the plain constructor or a cached reflective one that fills in defaults
 * for keys that never appeared. toJson writes every property under the same key names, in the same
 * order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityItemBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityItemBean>() {

    /**
     * The position of each name here is the index selectName returns, and it must match both the
     * when branches and the mask bit (index n uses bit n), so a new key has to be added in all
     * three places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pkId", "name", "startTime",
            "endTime", "pic", "hpImg", "detailImg", "remark", "activityState",
            "entranceDisplayStatus", "activityId", "headUrl", "purchasableStatus")

    /**
     * Shared by all eight String properties; being typed String? it lets a JSON null through as
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "pkId")

    /**
     * Shared by the four Int properties, typed with the boxed Int so the values may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activityState")

    @Volatile
    private var constructorRef: Constructor<ActivityItemBean>? = null

    override fun fromJson(reader: JsonReader): ActivityItemBean {
        // Each bit left set marks a parameter absent from the JSON, so its default is used
        var localVarargsIndex = -1
        // Every local starts null; a key present with JSON null also leaves it null but still
        // clears its bit, so an explicit null reaches the constructor while an absent key gets the
        // default.
        var pkId: String? = null
        var name: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var pic: String? = null
        var hpImg: String? = null
        var detailImg: String? = null
        var remark: String? = null
        var activityState: Int? = null
        var entranceDisplayStatus: Int? = null
        var activityId: Int? = null
        var headUrl: String? = null
        var purchasableStatus: Int? = null
        reader.beginObject()
        // A duplicate key just overwrites the earlier value, and clearing the same bit twice
        // changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pkId = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 2.inv()
                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 4.inv()
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 8.inv()
                }
                4 -> {
                    pic = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 16.inv()
                }
                5 -> {
                    hpImg = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 32.inv()
                }
                6 -> {
                    detailImg = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 64.inv()
                }
                7 -> {
                    remark = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 128.inv()
                }
                8 -> {
                    activityState = nullableIntAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 256.inv()
                }
                9 -> {
                    entranceDisplayStatus = nullableIntAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 512.inv()
                }
                10 -> {
                    activityId = nullableIntAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 1024.inv()
                }
                11 -> {
                    headUrl = stringAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 2048.inv()
                }
                12 -> {
                    purchasableStatus = nullableIntAdapter.fromJson(reader)
                    localVarargsIndex = localVarargsIndex and 4096.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 through 12 cleared is -8192, so this holds only when all thirteen keys
        // appeared; if remark (bit 128) is missing, the mask stays -8064 and the reflective path
        // runs.
        return if (localVarargsIndex == -8192) {
            ActivityItemBean(
                pkId, name, startTime, endTime, pic, hpImg,
                detailImg, remark, activityState, entranceDisplayStatus, activityId, headUrl,
                purchasableStatus)
        } else {
            // Looks up the constructor overload taking the thirteen values plus an int mask and a
            // marker; Kotlin's default-argument handling uses the mask to substitute the default
            // for each parameter whose bit is still set.
            val localConstructor = constructorRef ?:
                    ActivityItemBean::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The mask goes in as the fourteenth argument, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    pkId,
                    name,
                    startTime,
                    endTime,
                    pic,
                    hpImg,
                    detailImg,
                    remark,
                    activityState,
                    entranceDisplayStatus,
                    activityId,
                    headUrl,
                    purchasableStatus,
                    localVarargsIndex,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityItemBean?) {
        // This method has no null handling of its own; callers who need it wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written in options order whatever their values; how null values
        // appear is left to the writer.
        writer.beginObject()
        writer.name("pkId")
        stringAdapter.toJson(writer, value.pkId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("pic")
        stringAdapter.toJson(writer, value.pic)
        writer.name("hpImg")
        stringAdapter.toJson(writer, value.hpImg)
        writer.name("detailImg")
        stringAdapter.toJson(writer, value.detailImg)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("activityState")
        nullableIntAdapter.toJson(writer, value.activityState)
        writer.name("entranceDisplayStatus")
        nullableIntAdapter.toJson(writer, value.entranceDisplayStatus)
        writer.name("activityId")
        nullableIntAdapter.toJson(writer, value.activityId)
        writer.name("headUrl")
        stringAdapter.toJson(writer, value.headUrl)
        writer.name("purchasableStatus")
        nullableIntAdapter.toJson(writer, value.purchasableStatus)
        writer.endObject()
    }

    /**
     * Names the bean type so the adapter can be told apart when printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ActivityItemBean)"
}
