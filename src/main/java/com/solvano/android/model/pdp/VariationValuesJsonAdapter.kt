/*
 * Converts VariationValues to and from a JSON object of four string keys with Moshi. Every key is
 * decoded by one shared string delegate, and each key found clears its bit in a mask. When all
 * four are present the constructor runs directly; otherwise a cached reflective defaults
 * constructor gives the missing keys their null defaults. Writing emits the four keys in the order
 * of options.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariationValuesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "size", "vmmFmcgVariant",
      "width")

  /**
   * A single delegate serves all four keys since every property is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<VariationValues>? = null

  /**
   * 37 is the exact length: 21 prefix characters, 15 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VariationValues").append(')') }

  override fun fromJson(reader: JsonReader): VariationValues {
    reader.beginObject()
    var color: String? = null
    var size: String? = null
    var vmmFmcgVariant: String? = null
    var width: String? = null
    // Bits still set mark properties absent from the JSON, which then take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          vmmFmcgVariant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          width = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a body with only color and size leaves 0xfffffffc, so vmmFmcgVariant and width fall
    // back to null via the reflective path.
    return if (mask0 == 0xfffffff0.toInt()) {
      VariationValues(
        color = color,
        size = size,
        vmmFmcgVariant = vmmFmcgVariant,
        width = width
      )
    } else {
      // Looked up once and stored in constructorRef; the trailing Int and marker are the defaults
      // mask and a null placeholder.
      val localConstructor: Constructor<VariationValues> = this.constructorRef ?:
          VariationValues::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          color,
          size,
          vmmFmcgVariant,
          width,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VariationValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("vmmFmcgVariant")
    nullableStringAdapter.toJson(writer, value_.vmmFmcgVariant)
    writer.name("width")
    nullableStringAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
