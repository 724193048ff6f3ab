/*
 * Reads and writes CFmcgSizeValues as a JSON object with one "displayValue" key and skips any
 * other keys. While reading, a bitmask records whether that key appeared. If it did, the normal
 * constructor is called. Otherwise a defaults constructor, found by reflection and cached, fills
 * in the missing value. Writing always emits the key.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CFmcgSizeValuesJsonAdapter(moshi: Moshi) : JsonAdapter<CFmcgSizeValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayValue")

  @Volatile
  private var constructorRef: Constructor<CFmcgSizeValues>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CFmcgSizeValues)"

  override fun fromJson(reader: JsonReader): CFmcgSizeValues {
    // All bits start set, meaning every parameter is missing. Clearing bit 0 records that
    // displayValue was read.
    var mask0 = -1
    var displayValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayValue = nullableStringAdapter.fromJson(reader)
          // Clear bit 0: displayValue was present in the JSON
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Both the name and its value must be skipped so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"displayValue":"1L"} leaves the mask at -2 and takes the direct call, while {}
    // keeps -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return CFmcgSizeValues(
          displayValue = displayValue)
    } else {
      // The volatile field is read once into a local. Two threads may both look up the
      // constructor, and either result is usable.
      val localConstrctorRef = this.constructorRef
      val constructorRef: Constructor<CFmcgSizeValues> = if (localConstrctorRef == null) {
        CFmcgSizeValues::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      } else {
        localConstrctorRef
      }
      // The mask tells the constructor which parameters still need their default values, and the
      // trailing null fills the marker slot.
      return constructorRef.newInstance(
          displayValue,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CFmcgSizeValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
