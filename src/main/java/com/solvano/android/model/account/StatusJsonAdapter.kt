/*
 * Converts Status to and from a JSON object with the keys total, code, success, success_count and
 * message, using one shared adapter for nullable strings and one for nullable boxed ints. fromJson
 * records in a bit mask which keys it read, and uses the mask to choose between the plain
 * constructor and the Kotlin defaults constructor, which it looks up once and caches.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Status>() {
  /**
   * selectName returns the index of the matched name here, so this order must match the branch
   * numbers in fromJson; the JSON key "success_count" fills successCount.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("total", "code", "success", "success_count", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "total")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  /**
   * The first fromJson that needs the defaults constructor fills this, and later calls reuse it;
   * two threads racing here would each do the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Status>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Status").append(')')
      }

  override fun fromJson(reader: JsonReader): Status {
    var total: String? = null
    var code: Int? = null
    var success: String? = null
    var successCount: String? = null
    var message: String? = null
    // Bit n stays set until the key with index n is read. A key that appears twice is parsed
    // again, and its last value is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // .total
          total = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // .code
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // .success
          success = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // .successCount
          successCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // .message
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With every key present, bits 0 to 4 are cleared and mask0 is 0xffffffe0. With only code and
    // message present, mask0 ends as 0xffffffed, so the reflective branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Status(
          total = total,
          code = code,
          success = success,
          successCount = successCount,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Status> =
          this.constructorRef ?:
          Status::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask after the five values. Each bit still set makes
      // it use the declared default for that parameter in place of the null passed, and the
      // trailing null fills the marker argument.
      return localConstructor.newInstance(
          total,
          code,
          success,
          successCount,
          message,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableStringAdapter.toJson(writer, value_.total)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("success")
    nullableStringAdapter.toJson(writer, value_.success)
    writer.name("success_count")
    nullableStringAdapter.toJson(writer, value_.successCount)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
