/*
 * Converts CheckUserData to and from a JSON object with five members, sharing one String and one
 * Boolean delegate obtained from Moshi. fromJson records the members it sees in a bitmask and uses
 * the plain constructor only when all five appeared. Otherwise a cached reflective call to
 * Kotlin's default-argument constructor lets absent properties take their declared defaults.
 * toJson writes all five back in options order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A ``JsonAdapter`` for [CheckUserData].
 */
class CheckUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckUserData>() {

  /**
   * The index here is both the when case and the mask bit (1 shl index) in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerID", "action",
      "queryString", "locale", "isNewUser")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerID")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewUser")

  @Volatile
  private var constructorRef: Constructor<CheckUserData>? = null

  /**
   * 35 = 21 for "GeneratedJsonAdapter(" + 13 for "CheckUserData" + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CheckUserData").append(')') }

  override fun fromJson(reader: JsonReader): CheckUserData? {
    var customerID: String? = null
    var action: String? = null
    var queryString: String? = null
    var locale: String? = null
    var isNewUser: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          queryString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isNewUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x1F means bits 0 to 4 are all clear, that is, all five names were seen. For example,
    // {"action":"x","locale":"en"} clears 0x2 and 0x8, leaving ~0xA, so the default-argument path
    // runs with customerID, queryString and isNewUser at their defaults, which are null in this
    // class.
    if (mask0 == 0x0000001F.inv()) {
      return CheckUserData(
        customerID = customerID,
        action = action,
        queryString = queryString,
        locale = locale,
        isNewUser = isNewUser
      )
    } else {
      // The constructor signature is the five property types plus the Int mask and
      // DefaultConstructorMarker that Kotlin appends. It is cached in constructorRef after the
      // first lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CheckUserData> = this.constructorRef 
          ?: CheckUserData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        customerID,
        action,
        queryString,
        locale,
        isNewUser,
        mask0,
        null
      )
    }
  }

  /**
   * Null input throws; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: CheckUserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerID")
    nullableStringAdapter.toJson(writer, value_.customerID)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("queryString")
    nullableStringAdapter.toJson(writer, value_.queryString)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("isNewUser")
    nullableBooleanAdapter.toJson(writer, value_.isNewUser)
    writer.endObject()
  }
}
