/*
 * Converts AppliedDiscount to and from a JSON object with a single "_type" key. fromJson reads the
 * key through a nullable-string adapter and records in a bit mask whether it appeared. If the key
 * appeared, it calls the plain constructor. Otherwise it calls, through a cached reflective
 * handle, the Kotlin constructor that takes a default mask, so the declared default applies.
 * toJson always writes the one key.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppliedDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppliedDiscount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<AppliedDiscount>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AppliedDiscount)"

  override fun fromJson(reader: JsonReader): AppliedDiscount? {
    var type: String? = null
    // Starts with every bit set, and a set bit means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning "_type" was read. A JSON null value still
    // counts as read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppliedDiscount(
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("NAME_SHADOWING")
      val localConstructor: Constructor<AppliedDiscount> = this.constructorRef ?:
          AppliedDiscount::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppliedDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
