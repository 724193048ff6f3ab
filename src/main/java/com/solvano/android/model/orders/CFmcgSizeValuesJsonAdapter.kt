/*
 * Reads and writes CFmcgSizeValues as a JSON object with a single nullable displayValue. Unknown
 * names are skipped. A bit mask notes whether displayValue arrived and chooses between the
 * ordinary constructor and a reflected defaults constructor, which is kept in constructorRef for
 * reuse.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CFmcgSizeValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CFmcgSizeValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayValue")

  @Volatile
  private var constructorRef: Constructor<CFmcgSizeValues>? = null

  /**
   * Capacity 37 is the 21-char prefix, the 15-char class name and one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CFmcgSizeValues").append(')') }

  override fun fromJson(reader: JsonReader): CFmcgSizeValues {
    var displayValue: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null also lands here and clears the bit just as a string does; the
          // result equals the default anyway.
          displayValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an object that contained displayValue reaches the direct constructor; an empty object
    // {} keeps mask0 at -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return CFmcgSizeValues(
        displayValue = displayValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CFmcgSizeValues> = this.constructorRef ?:
          CFmcgSizeValues::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          displayValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CFmcgSizeValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayValue")
    // Whether a null displayValue and its name are emitted depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
