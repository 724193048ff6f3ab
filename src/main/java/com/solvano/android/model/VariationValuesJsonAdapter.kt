/*
 * Converts VariationValues to and from a JSON object keyed "name" and "value", using one nullable
 * string adapter for both. Reading tracks the keys it sees in a bit mask, then calls either the
 * plain constructor or a reflected default-filling constructor that is cached across calls.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariationValuesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationValues>() {
  /**
   * The order here must match the when branch indices in fromJson; selectName returns -1 for keys
   * not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Cached in this volatile field so later reads reuse the first reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VariationValues>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VariationValues").append(')') }

  override fun fromJson(reader: JsonReader): VariationValues {
    var name: String? = null
    var value: String? = null
    // Starts with all bits set; each key seen clears its own bit (name is bit 0, value is bit 1),
    // even when its JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. Otherwise the set bits mark the parameters that the
    // synthetic constructor fills with defaults; for example, only name present gives -3.
    if (mask == -4) {
      return VariationValues(
        name,
        value
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor = localConstructorRef ?: VariationValues::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return constructor.newInstance(name, value, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: VariationValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
