/*
 * Converts AssignmentInformation to and from a JSON object with four optional keys. fromJson
 * records which keys were present in an int bitmask. When all four appeared, it calls the normal
 * constructor; otherwise it passes the mask to a defaults-aware constructor, found by reflection,
 * so absent properties take their declared defaults. That constructor is looked up once and
 * cached. toJson writes all four names and hands null values to the nullable adapters.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssignmentInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignmentInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("schedule_type", "_type", "active",
      "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scheduleType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

  @Volatile
  private var constructorRef: Constructor<AssignmentInformation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AssignmentInformation)"

  override fun fromJson(reader: JsonReader): AssignmentInformation {
    var scheduleType: String? = null
    var type: String? = null
    var active: Boolean? = null
    var enabled: Boolean? = null
    // Starts with every bit set; bits 0 to 3 stand for schedule_type, _type, active and enabled,
    // and each bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scheduleType = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four low bits are cleared. For example, with only "active" present the
    // mask is 0xfffffffb, which takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AssignmentInformation(
          scheduleType = scheduleType,
          type = type,
          active = active,
          enabled = enabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AssignmentInformation> = this.constructorRef ?:
          AssignmentInformation::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in mask0 mark the absent parameters that receive their defaults; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          scheduleType,
          type,
          active,
          enabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AssignmentInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedule_type")
    nullableStringAdapter.toJson(writer, value_.scheduleType)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
