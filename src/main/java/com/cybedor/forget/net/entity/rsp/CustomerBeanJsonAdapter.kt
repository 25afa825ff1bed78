/*
 * Converts CustomerBean to and from a JSON object using Moshi. fromJson reads the thirty known
 * keys into local variables, skips any other key, and uses a bitmask to record which keys
 * appeared. toJson writes all thirty properties in a fixed order. Two shared child adapters
 * convert the values: one for nullable strings and one for the nullable Boolean activation. The
 * key table, the when branches and the mask bits are tied together by index, and the reflected
 * defaults constructor is looked up once and then cached in constructorRef.
 */
package com.cybedor.forget.net.entity.rsp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerBean>() {
  /**
   * The position of each name in this table is what selectName returns, and it also picks the when
   * branch and the mask bit, so customerId is 0 with bit 0x1 and delFlag is 29 with bit
   * 0x20000000. Inserting or reordering a name means renumbering the branches, the bits and the
   * final mask constant together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId",
      "customerName", "shopUuid", "contractPhone", "sourceType", "comeFrom", "province", "city",
      "lastBuyTime", "activation", "createBy", "createTime", "updateBy", "updateTime", "remark",
      "userId", "userName", "nickName", "userPassword", "userType", "bindPhone", "sex", "birthday",
      "avatar", "status", "registeredProvince", "registeredCity", "lastLoginIp", "lastLoginTime",
      "delFlag")

  /**
   * One String adapter is reused for all 29 string keys; the name argument only labels this
   * lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerId")

  /**
   * Used only for activation; it is typed as the boxed Boolean so that a JSON null comes back as
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "activation")

  @Volatile
  private var constructorRef: Constructor<CustomerBean>? = null

  /**
   * Keys that are absent are left to the class defaults. A key that is present overrides its
   * default even when its value is JSON null, and a duplicated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CustomerBean {
    var customerId: String? = null
    var customerName: String? = null
    var shopUuid: String? = null
    var contractPhone: String? = null
    var sourceType: String? = null
    var comeFrom: String? = null
    var province: String? = null
    var city: String? = null
    var lastBuyTime: String? = null
    var activation: Boolean? = null
    var createBy: String? = null
    var createTime: String? = null
    var updateBy: String? = null
    var updateTime: String? = null
    var remark: String? = null
    var userId: String? = null
    var userName: String? = null
    var nickName: String? = null
    var userPassword: String? = null
    var userType: String? = null
    var bindPhone: String? = null
    var sex: String? = null
    var birthday: String? = null
    var avatar: String? = null
    var status: String? = null
    var registeredProvince: String? = null
    var registeredCity: String? = null
    var lastLoginIp: String? = null
    var lastLoginTime: String? = null
    var delFlag: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so a set bit among bits 0
    // to 29 means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          shopUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          contractPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          sourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          comeFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          lastBuyTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          activation = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          createBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          createTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          updateBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          userPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          userType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          bindPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          birthday = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          registeredProvince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          registeredCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          lastLoginIp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
          lastLoginTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          delFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value have
          // to be skipped here; this lets unknown keys pass without error.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the caller's reader positioned after this object.
    reader.endObject()
    // Only bits 30 and 31 stay set when all thirty keys were seen, which gives 0xc0000000. In that
    // case every argument is known and the normal constructor is called without reflection.
    if (mask0 == 0xc0000000.toInt()) {
      return CustomerBean(
        customerId = customerId,
        customerName = customerName,
        shopUuid = shopUuid,
        contractPhone = contractPhone,
        sourceType = sourceType,
        comeFrom = comeFrom,
        province = province,
        city = city,
        lastBuyTime = lastBuyTime,
        activation = activation,
        createBy = createBy,
        createTime = createTime,
        updateBy = updateBy,
        updateTime = updateTime,
        remark = remark,
        userId = userId,
        userName = userName,
        nickName = nickName,
        userPassword = userPassword,
        userType = userType,
        bindPhone = bindPhone,
        sex = sex,
        birthday = birthday,
        avatar = avatar,
        status = status,
        registeredProvince = registeredProvince,
        registeredCity = registeredCity,
        lastLoginIp = lastLoginIp,
        lastLoginTime = lastLoginTime,
        delFlag = delFlag
      )
    } else {
      // Otherwise the Kotlin defaults constructor is used, which takes the 30 properties, then an
      // Int mask, then a DefaultConstructorMarker. Each set mask bit makes that parameter take its
      // declared default. For example, a payload with only customerId and activation gives mask0 =
      // 0xFFFFFDFE, so the other 28 properties take their defaults.
      val localConstructor: Constructor<CustomerBean> = this.constructorRef ?:
          CustomerBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Storing the constructor means later partial payloads skip the reflective lookup.
              this.constructorRef = it }
      // The arguments must follow the parameter types listed above. The trailing null fills the
      // marker slot, which exists only to select this constructor signature.
      return localConstructor.newInstance(
      customerId, 
      customerName, 
      shopUuid, 
      contractPhone, 
      sourceType, 
      comeFrom, 
      province, 
      city, 
      lastBuyTime, 
      activation, 
      createBy, 
      createTime, 
      updateBy, 
      updateTime, 
      remark, 
      userId, 
      userName, 
      nickName, 
      userPassword, 
      userType, 
      bindPhone, 
      sex, 
      birthday, 
      avatar, 
      status, 
      registeredProvince, 
      registeredCity, 
      lastLoginIp, 
      lastLoginTime, 
      delFlag,
      mask0,
      /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all thirty keys in the same order as options. A null value_ throws, so callers that
   * need to write null must wrap the adapter with nullSafe(). Null properties reach the child
   * adapters as JSON null, and the writer keeps or drops them according to its serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("shopUuid")
    nullableStringAdapter.toJson(writer, value_.shopUuid)
    writer.name("contractPhone")
    nullableStringAdapter.toJson(writer, value_.contractPhone)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value_.sourceType)
    writer.name("comeFrom")
    nullableStringAdapter.toJson(writer, value_.comeFrom)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("lastBuyTime")
    nullableStringAdapter.toJson(writer, value_.lastBuyTime)
    writer.name("activation")
    // activation goes through the Boolean adapter; every other field uses the String adapter.
    nullableBooleanAdapter.toJson(writer, value_.activation)
    writer.name("createBy")
    nullableStringAdapter.toJson(writer, value_.createBy)
    writer.name("createTime")
    nullableStringAdapter.toJson(writer, value_.createTime)
    writer.name("updateBy")
    nullableStringAdapter.toJson(writer, value_.updateBy)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("userPassword")
    nullableStringAdapter.toJson(writer, value_.userPassword)
    writer.name("userType")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("bindPhone")
    nullableStringAdapter.toJson(writer, value_.bindPhone)
    writer.name("sex")
    nullableStringAdapter.toJson(writer, value_.sex)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("registeredProvince")
    nullableStringAdapter.toJson(writer, value_.registeredProvince)
    writer.name("registeredCity")
    nullableStringAdapter.toJson(writer, value_.registeredCity)
    writer.name("lastLoginIp")
    nullableStringAdapter.toJson(writer, value_.lastLoginIp)
    writer.name("lastLoginTime")
    nullableStringAdapter.toJson(writer, value_.lastLoginTime)
    writer.name("delFlag")
    nullableStringAdapter.toJson(writer, value_.delFlag)
    writer.endObject()
  }

  /**
   * The 34 is only a starting capacity for the builder, and the text names the adapted type.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerBean").append(')') }
}
