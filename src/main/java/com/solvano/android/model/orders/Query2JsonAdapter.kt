/*
 * Reads and writes Query2 with Moshi under the single key textQuery, delegating the nested value
 * to the TextQuery2 adapter. fromJson uses a bitmask to track whether that key appeared. If the
 * key is absent, it builds the object through Kotlin's defaults constructor, found once by
 * reflection and cached.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Query2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<Query2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("textQuery")

  private val nullableTextQuery2Adapter: JsonAdapter<TextQuery2?> =
      moshi.adapter<TextQuery2?>(TextQuery2::class.java, emptySet(), "textQuery")

  @Volatile
  private var constructorRef: Constructor<Query2>? = null

  /**
   * Capacity 28 is the exact length of the result.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Query2").append(')')
  }

  override fun fromJson(reader: JsonReader): Query2 {
    var textQuery: TextQuery2? = null
    // Bit 0 clears when textQuery is read, even as JSON null, so an explicit null replaces the
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          textQuery = nullableTextQuery2Adapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the key was present; without it the mask stays -1.
    if (mask == 0xfffffffe.toInt()) {
       return Query2(
        textQuery
      )
    }
    val localConstructor = this.constructorRef ?:
        Query2::class.java.getDeclaredConstructor(TextQuery2::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        textQuery,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Query2?) {
    // A null object throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textQuery")
    nullableTextQuery2Adapter.toJson(writer, value_.textQuery)
    writer.endObject()
  }
}
