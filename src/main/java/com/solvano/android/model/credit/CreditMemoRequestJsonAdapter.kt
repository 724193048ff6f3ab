/*
 * Converts CreditMemoRequest to and from a JSON object with seven string keys, using Moshi.
 * fromJson matches each key against options and reads its value through the shared stringAdapter.
 * It rejects explicit nulls and clears one bit in mask0 for every key it sees. When all seven keys
 * arrive it calls the normal constructor. Otherwise it calls the Kotlin defaults constructor,
 * found by reflection once and cached in constructorRef, and passes mask0 so that absent
 * properties take their declared defaults. toJson writes all seven properties in a fixed order.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditMemoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditMemoRequest>() {
  /**
   * The key order here sets the indexes selectName returns, and bit i of mask0 belongs to key i,
   * so reordering one without the other would pair a field with the wrong bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionType",
      "appVersion", "deviceId", "deviceMake", "deviceOsVersion", "deviceToken",
      "mobileNumber")

  /**
   * A single String adapter reads and writes all seven properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  @Volatile
  private var constructorRef: Constructor<CreditMemoRequest>? = null

  override fun fromJson(reader: JsonReader): CreditMemoRequest? {
    var actionType: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var deviceMake: String? = null
    var deviceOsVersion: String? = null
    var deviceToken: String? = null
    var mobileNumber: String? = null
    reader.beginObject()
    // Starts with all bits set, and bit i is cleared when key i is read, so any bit still set
    // marks a property absent from the JSON. A repeated key overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = stringAdapter.fromJson(reader)
          // An explicit JSON null is an error, even though leaving the key out is allowed.
          if (actionType == null) {
            throw Util.unexpectedNull("actionType", "actionType", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appVersion = stringAdapter.fromJson(reader)
          if (appVersion == null) {
            throw Util.unexpectedNull("appVersion", "appVersion", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deviceId = stringAdapter.fromJson(reader)
          if (deviceId == null) {
            throw Util.unexpectedNull("deviceId", "deviceId", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          deviceMake = stringAdapter.fromJson(reader)
          if (deviceMake == null) {
            throw Util.unexpectedNull("deviceMake", "deviceMake", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deviceOsVersion = stringAdapter.fromJson(reader)
          if (deviceOsVersion == null) {
            throw Util.unexpectedNull("deviceOsVersion", "deviceOsVersion", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deviceToken = stringAdapter.fromJson(reader)
          if (deviceToken == null) {
            throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          if (mobileNumber == null) {
            throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means the low seven bits are all cleared, so every key was present. For example,
    // JSON missing only deviceToken leaves bit 5 set, giving 0xffffffa0, and the else branch runs.
    if (mask0 == 0xffffff80.toInt()) {
      return CreditMemoRequest(
          actionType as String,
          appVersion as String,
          deviceId as String,
          deviceMake as String,
          deviceOsVersion as String,
          deviceToken as String,
          mobileNumber as String
      )
    } else {
      // The parameter list is the seven strings, the Int mask and the marker type that Kotlin's
      // synthetic defaults constructor takes. Missing properties are passed as null, and their set
      // mask bits tell that constructor to use the defaults instead.
      val localConstructor: Constructor<CreditMemoRequest> = this.constructorRef ?:
          CreditMemoRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          actionType,
          appVersion,
          deviceId,
          deviceMake,
          deviceOsVersion,
          deviceToken,
          mobileNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreditMemoRequest?) {
    // This adapter rejects null itself, so writing a nullable value requires wrapping it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("deviceMake")
    stringAdapter.toJson(writer, value_.deviceMake)
    writer.name("deviceOsVersion")
    stringAdapter.toJson(writer, value_.deviceOsVersion)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("CreditMemoRequest")
      append(')')
    }
}
