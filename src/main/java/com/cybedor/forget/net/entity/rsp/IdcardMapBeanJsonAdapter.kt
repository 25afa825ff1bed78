/*
 * Converts between JSON objects and IdcardMapBean, whose 21 properties are all nullable strings,
 * using Moshi. fromJson matches each key against a fixed name table, reads every value through one
 * shared string adapter and records in a bitmask which properties arrived. When all 21 arrived it
 * calls the primary constructor directly; otherwise it calls, through reflection, a constructor
 * that also takes the mask and a marker, so that properties absent from the JSON get constructor
 * defaults. That constructor is looked up once and kept in a field shared across calls. toJson
 * writes every property back under the same names in table order.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdcardMapBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IdcardMapBean>() {
  /**
   * Position in this list is the index selectName returns, and each index equals the bit number
   * cleared in fromJson, so reordering names here means renumbering the when branches and their
   * shifts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pkId", "userId", "realName", "sex",
      "nation", "birthday", "address", "idcardNumber", "startDay", "endDay", "office", "faceImage",
      "backImage", "holdImage", "createTime", "updateTime", "checkTime", "checkState", "rejectReason",
      "checkUserId", "checkUserName")

  /**
   * One adapter serves every property since all are String?; the "pkId" argument is only the field
   * name handed to Moshi, and the same adapter still reads all 21 values.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pkId")

  @Volatile
  private var constructorRef: Constructor<IdcardMapBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(IdcardMapBean)"

  override fun fromJson(reader: JsonReader): IdcardMapBean {
    var pkId: String? = null
    var userId: String? = null
    var realName: String? = null
    var sex: String? = null
    var nation: String? = null
    var birthday: String? = null
    var address: String? = null
    var idcardNumber: String? = null
    var startDay: String? = null
    var endDay: String? = null
    var office: String? = null
    var faceImage: String? = null
    var backImage: String? = null
    var holdImage: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var checkTime: String? = null
    var checkState: String? = null
    var rejectReason: String? = null
    var checkUserId: String? = null
    var checkUserName: String? = null
    // Each read property clears its bit; bits still set take the constructor's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted name, which falls to
      // the else branch.
      when (reader.selectName(options)) {
        // A key present with JSON null still clears its bit, so the property becomes null rather
        // than its default; a repeated key overwrites the earlier value.
        0 -> { pkId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
        1 -> { userId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
        2 -> { realName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
        3 -> { sex = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
        4 -> { nation = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
        5 -> { birthday = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
        6 -> { address = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
        7 -> { idcardNumber = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
        8 -> { startDay = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
        9 -> { endDay = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
        10 -> { office = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
        11 -> { faceImage = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
        12 -> { backImage = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
        13 -> { holdImage = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
        14 -> { createTime = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
        15 -> { updateTime = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
        16 -> { checkTime = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
        17 -> { checkState = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
        18 -> { rejectReason = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
        19 -> { checkUserId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
        20 -> { checkUserName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
        else -> {
          // Unknown keys and their values, nested objects or arrays included, are consumed and
          // dropped so the reader stays positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 20 of -1 gives -(2^21) = -2097152, meaning all 21 keys were read.
    // Example: if only realName is missing, bit 2 stays set, mask0 is -2097148, and the reflective
    // path runs.
    if (mask0 == -2097152) {
      return IdcardMapBean(
          pkId = pkId,
          userId = userId,
          realName = realName,
          sex = sex,
          nation = nation,
          birthday = birthday,
          address = address,
          idcardNumber = idcardNumber,
          startDay = startDay,
          endDay = endDay,
          office = office,
          faceImage = faceImage,
          backImage = backImage,
          holdImage = holdImage,
          createTime = createTime,
          updateTime = updateTime,
          checkTime = checkTime,
          checkState = checkState,
          rejectReason = rejectReason,
          checkUserId = checkUserId,
          checkUserName = checkUserName
      )
    } else {
      // This constructor takes the 21 strings, then the int mask whose set bits select defaults,
      // then a marker parameter; getDeclaredConstructor throws if the class declares no such
      // constructor.
      val localConstructor: Constructor<IdcardMapBean> = this.constructorRef
          ?: IdcardMapBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order; values in slots whose bit is set are
      // replaced by defaults, and null fills the marker slot.
      return localConstructor.newInstance(
          pkId,
          userId,
          realName,
          sex,
          nation,
          birthday,
          address,
          idcardNumber,
          startDay,
          endDay,
          office,
          faceImage,
          backImage,
          holdImage,
          createTime,
          updateTime,
          checkTime,
          checkState,
          rejectReason,
          checkUserId,
          checkUserName,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that may pass null wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: IdcardMapBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as options, with null values passed to the
    // string adapter unchanged.
    writer.beginObject()
    writer.name("pkId")
    nullableStringAdapter.toJson(writer, value_.pkId)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("nation")
    nullableStringAdapter.toJson(writer, value_.nation)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("idcardNumber")
    nullableStringAdapter.toJson(writer, value_.idcardNumber)
    writer.name("startDay")
    nullableStringAdapter.toJson(writer, value_.startDay)
    writer.name("endDay")
    nullableStringAdapter.toJson(writer, value_.endDay)
    writer.name("office")
    nullableStringAdapter.toJson(writer, value_.office)
    writer.name("faceImage")
    nullableStringAdapter.toJson(writer, value_.faceImage)
    writer.name("backImage")
    nullableStringAdapter.toJson(writer, value_.backImage)
    writer.name("holdImage")
    nullableStringAdapter.toJson(writer, value_.holdImage)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("checkTime")
    nullableStringAdapter.toJson(writer, value_.checkTime)
    writer.name("checkState")
    nullableStringAdapter.toJson(writer, value_.checkState)
    writer.name("rejectReason")
    nullableStringAdapter.toJson(writer, value_.rejectReason)
    writer.name("checkUserId")
    nullableStringAdapter.toJson(writer, value_.checkUserId)
    writer.name("checkUserName")
    nullableStringAdapter.toJson(writer, value_.checkUserName)
    writer.endObject()
  }
}
