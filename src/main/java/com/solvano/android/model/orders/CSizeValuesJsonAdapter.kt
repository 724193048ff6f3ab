/*
 * Maps CSizeValues to and from JSON, handling only the displayValue key. Parsing walks the object
 * once, ignores other keys and marks in mask0 whether displayValue was seen. The mask then picks
 * either the direct constructor or the reflected Kotlin defaults constructor, whose lookup is
 * stored in constructorRef. Writing emits the key through the same string adapter.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CSizeValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CSizeValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayValue")

  /**
   * Obtained once from moshi at construction and used for both reading and writing displayValue.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayValue")

  @Volatile
  private var constructorRef: Constructor<CSizeValues>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CSizeValues").append(')') }

  override fun fromJson(reader: JsonReader): CSizeValues {
    var displayValue: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated displayValue key overwrites the earlier value, and its mask bit is already
          // clear.
          displayValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, which keeps
          // the reader aligned with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return CSizeValues(
        displayValue = displayValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CSizeValues> = this.constructorRef ?:
          CSizeValues::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          displayValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CSizeValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
