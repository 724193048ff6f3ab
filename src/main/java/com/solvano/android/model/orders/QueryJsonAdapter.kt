/*
 * Reads and writes Query with Moshi under the single key text_query, passing the nested value to
 * the TextQuery adapter. A bitmask in fromJson notes whether that key was seen. An absent key
 * sends construction through Kotlin's defaults constructor, looked up once by reflection and
 * cached.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Query>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text_query")

  private val nullableTextQueryAdapter: JsonAdapter<TextQuery?> =
      moshi.adapter<TextQuery?>(TextQuery::class.java, emptySet(), "textQuery")

  @Volatile
  private var constructorRef: Constructor<Query>? = null

  /**
   * Capacity 27 matches the result length exactly.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Query").append(')')
  }

  override fun fromJson(reader: JsonReader): Query {
    var textQuery: TextQuery? = null
    // Reading text_query clears bit 0 even when its value is JSON null, so that null wins over the
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          textQuery = nullableTextQueryAdapter.fromJson(reader)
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
    // Key present gives 0xfffffffe; an object lacking it keeps -1 and takes the reflective path.
    if (mask == 0xfffffffe.toInt()) {
       return Query(
        textQuery
      )
    }
    val localConstructor = this.constructorRef ?:
        Query::class.java.getDeclaredConstructor(TextQuery::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        textQuery,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Query?) {
    // Null input throws instead of emitting JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text_query")
    nullableTextQueryAdapter.toJson(writer, value_.textQuery)
    writer.endObject()
  }
}
