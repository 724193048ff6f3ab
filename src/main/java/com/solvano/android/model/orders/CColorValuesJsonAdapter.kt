/*
 * Converts CColorValues to and from a JSON object holding one optional displayValue string.
 * fromJson records in a bit mask which fields appeared. It then calls the constructor directly,
 * or, if a field was missing, the synthetic defaults constructor, which is looked up by reflection
 * once and cached in constructorRef. toJson writes the field back.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CColorValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CColorValues>() {
  /**
   * selectName returns indexes in this order, and the when branches below match on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayValue")

  @Volatile
  private var constructorRef: Constructor<CColorValues>? = null

  /**
   * Capacity 34 fits the 21-char prefix, the 12-char class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CColorValues").append(')') }

  override fun fromJson(reader: JsonReader): CColorValues {
    var displayValue: String? = null
    // Every bit starts set. Reading displayValue clears bit 0, and a bit left set makes the
    // defaults constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // A present field gives 0xfffffffe here. An absent one leaves -1, so the default null is
    // applied through the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      @Suppress("UNCHECKED_CAST")
      return CColorValues(
        displayValue = displayValue
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CColorValues> = this.constructorRef ?:
          CColorValues::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          displayValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CColorValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
