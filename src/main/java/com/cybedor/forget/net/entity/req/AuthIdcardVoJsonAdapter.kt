/*
 * Converts AuthIdcardVo to and from JSON through Moshi, mapping twelve string properties by their
 * own names. fromJson matches each key against a fixed options table, keeps the value in a local
 * variable, and clears one bit of a mask for each key it sees. The finished mask chooses between
 * calling the constructor directly and calling the defaults-aware constructor by reflection, which
 * is looked up once and then cached. toJson writes all twelve keys in the same order as the
 * options table.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthIdcardVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthIdcardVo>() {
  /**
   * The position of each name is the index that selectName returns in fromJson. The order must
   * match the when branches and the mask bits: index n clears bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("realName", "sex", "nation",
      "birthday", "address", "idcardNumber", "startDay", "endDay", "office", "faceImage",
      "backImage", "holdImage")

  /**
   * One String adapter serves all twelve properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "realName")

  @Volatile
  private var constructorRef: Constructor<AuthIdcardVo>? = null

  /**
   * A capacity of 34 is exactly the length of the result: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthIdcardVo").append(')') }

  override fun fromJson(reader: JsonReader): AuthIdcardVo {
    var realName: String? = null
    var sex: String? = null
    var nation: String? = null
    var birthday: String? = null
    var address: String? = null
    var idNumber: String? = null
    var startDay: String? = null
    var endDay: String? = null
    var office: String? = null
    var faceImage: String? = null
    var backImage: String? = null
    var holdImage: String? = null
    // Starts with all 32 bits set. Each key that is read clears its own bit, so bits 0 to 11 end
    // up recording which properties were absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the local and clears the same bit
      // again, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of falling back to the default, because the property
          // is non-null.
          realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName",
              "realName", reader)
          // Clears bit 0 (0x1) to mark realName as present.
          mask = mask and 0x1.inv()
        }
        1 -> {
          sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          nation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nation", "nation",
              reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
              "birthday", reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "address", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // The local is named idNumber, but it holds key idcardNumber at index 5 and bit 0x20.
          idNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idcardNumber",
              "idcardNumber", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          startDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDay",
              "startDay", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          endDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDay", "endDay",
              reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          office = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("office", "office",
              reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          faceImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faceImage",
              "faceImage", reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          backImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backImage",
              "backImage", reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          holdImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("holdImage",
              "holdImage", reader)
          mask = mask and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means bits 0 to 11 are all clear, so all twelve keys appeared and no !! below can
    // fail. If only sex is missing, bit 1 stays set, the mask is 0xfffff002, and parsing takes the
    // else branch.
    if (mask == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthIdcardVo(
        realName = realName!!,
        sex = sex!!,
        nation = nation!!,
        birthday = birthday!!,
        address = address!!,
        idcardNumber = idNumber!!,
        startDay = startDay!!,
        endDay = endDay!!,
        office = office!!,
        faceImage = faceImage!!,
        backImage = backImage!!,
        holdImage = holdImage!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthIdcardVo> = this.constructorRef ?:
          AuthIdcardVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent properties are passed as null, and the mask tells the constructor which parameters
      // to replace with their defaults. For example, mask 0xfffff002 gives sex an empty string.
      // The final null fills the marker parameter.
      return localConstructor.newInstance(
          realName,
          sex,
          nation,
          birthday,
          address,
          idNumber,
          startDay,
          endDay,
          office,
          faceImage,
          backImage,
          holdImage,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property, empty strings included, so the output always has all twelve keys
   * whatever the input JSON contained.
   */
  override fun toJson(writer: JsonWriter, value_: AuthIdcardVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("realName")
    stringAdapter.toJson(writer, value_.realName)
    writer.name("sex")
    stringAdapter.toJson(writer, value_.sex)
    writer.name("nation")
    stringAdapter.toJson(writer, value_.nation)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("idcardNumber")
    stringAdapter.toJson(writer, value_.idcardNumber)
    writer.name("startDay")
    stringAdapter.toJson(writer, value_.startDay)
    writer.name("endDay")
    stringAdapter.toJson(writer, value_.endDay)
    writer.name("office")
    stringAdapter.toJson(writer, value_.office)
    writer.name("faceImage")
    stringAdapter.toJson(writer, value_.faceImage)
    writer.name("backImage")
    stringAdapter.toJson(writer, value_.backImage)
    writer.name("holdImage")
    stringAdapter.toJson(writer, value_.holdImage)
    writer.endObject()
  }
}
