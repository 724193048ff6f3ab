/*
 * Reads and writes DefaultHindi as a JSON object with the keys markup, _type and source, all read
 * through one nullable string adapter. fromJson clears one mask bit per key it finds. With all
 * three present it calls the constructor directly; otherwise it reflectively calls the cached
 * defaults constructor with the mask, so absent keys get their defaults. toJson always writes the
 * three keys in the same order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultHindiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultHindi>() {
  @Volatile
  private var constructorRef: Constructor<DefaultHindi>? = null

  /**
   * Index order, markup 0, _type 1, source 2, matches the when branches and the mask bits 1, 2 and
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("markup", "_type", "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "markup")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DefaultHindi").append(')') }

  override fun fromJson(reader: JsonReader): DefaultHindi? {
    var markup: String? = null
    var type: String? = null
    var source: String? = null
    // If only markup and source are read, -1 and ~1 and ~4 leaves 0xFFFFFFFA, so bit 1 marks type
    // as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          markup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is the mask with the three low bits cleared, meaning each key was seen.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DefaultHindi(
          markup = markup,
          type = type,
          source = source
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DefaultHindi> = this.constructorRef ?:
          DefaultHindi::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

      return localConstructor.newInstance(
          markup,
          type,
          source,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value rather than writing JSON null; callers wrap the adapter with nullSafe()
   * for that.
   */
  override fun toJson(writer: JsonWriter, value_: DefaultHindi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("markup")
    nullableStringAdapter.toJson(writer, value_.markup)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
