/*
 * Converts between JSON objects and RegisterVo with Moshi, reading and writing eight string fields
 * under the keys name, email, password, note, areaCode, phone, birthday and sex. fromJson matches
 * each key against a prebuilt options table, stores the value and clears one bit of a mask for
 * each key it sees. Once the object closes, the mask decides between the plain constructor and a
 * reflective call to Kotlin's defaults constructor, whose lookup is cached in constructorRef.
 * toJson writes all eight keys in a fixed order through one shared String adapter.
 */
package com.cybedor.forget.net.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterVoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterVo>() {
  /**
   * Order matters here: selectName returns the index of the matching key, and the when branches in
   * fromJson depend on 0 being name through 7 being sex.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "password",
      "note", "areaCode", "phone", "birthday", "sex")

  /**
   * One String adapter serves all eight fields; a JSON null read through it comes back as null,
   * and each caller turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Filled by the first fromJson that finds a key missing; volatile so that other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterVo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RegisterVo").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterVo {
    var name: String? = null
    var email: String? = null
    var password: String? = null
    var note: String? = null
    var areaCode: String? = null
    var phone: String? = null
    var birthday: String? = null
    var sex: String? = null
    // All 32 bits start set, and each key read clears its own bit (name bit 0 through sex bit 7),
    // so a bit still set afterwards marks an absent key whose default is wanted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected rather than stored, so a key that is present always yields a
          // non-null string.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
              "areaCode", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
              "birthday", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sex", "sex", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are skipped so the reader is positioned at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all eight low bits were cleared, that is, every key was present;
    // missing only note leaves bit 3 set (mask 0xffffff08), so control falls through to the
    // reflective path.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterVo(
          name = name!!,
          email = email!!,
          password = password!!,
          note = note!!,
          areaCode = areaCode!!,
          phone = phone!!,
          birthday = birthday!!,
          sex = sex!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RegisterVo> = this.constructorRef ?:
        RegisterVo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The defaults constructor takes the eight values, the mask and a marker, and for each set bit
    // it uses the declared default instead of the null passed in that slot.
    return localConstructor.newInstance(
        name,
        email,
        password,
        note,
        areaCode,
        phone,
        birthday,
        sex,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every key is written, including empty strings, and the order of these calls is the order in
   * the output.
   */
  public override fun toJson(writer: JsonWriter, value_: RegisterVo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("sex")
    stringAdapter.toJson(writer, value_.sex)
    writer.endObject()
  }
}
