/*
 * Converts JSON objects into Lists values and back through Moshi, reading the three strings with
 * one shared adapter and the integer with another. fromJson records in a bitmask which of the four
 * keys appeared. When all four appeared it calls the primary constructor; otherwise it calls
 * Kotlin's default-argument constructor, found by reflection once and cached, so absent keys take
 * their defaults. toJson writes all four keys in a fixed order.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListsJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<Lists>() {
  /**
   * Branch numbers in fromJson are positions in this table, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decimalPrice","formatted",
      "currency", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "decimalPrice")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Lists>? = null

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("GeneratedJsonAdapter").append("(").append("Lists").append(")")
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): Lists? {
    var decimalPrice: String? = null
    var formatted: String? = null
    var currency: String? = null
    var value: Int? = null
    // Bits 0 to 3 clear as decimalPrice, formatted, currency and value are read. For
    // {"currency":"EUR","value":5}, the mask ends at 0xfffffff3, not 0xfffffff0, so the reflective
    // path runs and the other two fields take their null defaults. Because every default in Lists
    // is null, both paths give the same field values for the same input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their entire value.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          decimalPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()}

        1 -> {
          formatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()}

        2 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()}

        3 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()}
      }
    }
    reader.endObject()
    // All four properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffff0.toInt()) {
      return Lists(
          decimalPrice = decimalPrice,
          formatted = formatted,
          currency = currency,
          value = value
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Three String parameters, the boxed Int, then the int mask and the marker type, in the
        // order of Lists's properties.
        localConstructor = Lists::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which arguments to ignore in favour of defaults; the
      // trailing null fills the marker.
      return localConstructor.newInstance(
          decimalPrice,
          formatted,
          currency,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * Only non-null values can be written; each of the four keys is written even when its value is
   * null, subject to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Lists?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decimalPrice")
    nullableStringAdapter.toJson(writer, value_.decimalPrice)
    writer.name("formatted")
    nullableStringAdapter.toJson(writer, value_.formatted)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
