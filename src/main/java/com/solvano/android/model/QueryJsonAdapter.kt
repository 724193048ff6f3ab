/*
 * Converts between a Query and a JSON object with an optional text_query key, delegating the
 * nested value to a TextQuery adapter. fromJson uses a one-bit mask to track whether the key
 * appeared. It calls the plain constructor if the key appeared and a cached default-argument
 * constructor if not. toJson always writes the key.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for [Query].
 * Converts JSON to [Query] objects and converts them back to JSON
 */
class QueryJsonAdapter(moshi: Moshi) : JsonAdapter<Query>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text_query")

  private val nullableTextQueryAdapter: JsonAdapter<TextQuery?> =
      moshi.adapter(TextQuery::class.java, emptySet(), "textQuery")

  @Volatile
  private var constructorRef: Constructor<Query>? = null

  /**
   * 19 + 8 = 27, the length of the resulting string.
   */
  override fun toString(): String = buildString(19 + 8) {
      append("GeneratedJsonAdapter(").append("Query").append(')') }

  override fun fromJson(reader: JsonReader): Query {
    var textQuery: TextQuery? = null
    var mask = 0xffffffff.toInt()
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
    // Only bit 0 is ever cleared, so 0xfffffffe means text_query was present, even if its value
    // was null.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set
      return Query(
        textQuery = textQuery
      )
    }

    val localConstructor = constructorRef ?: Query::class.java.getDeclaredConstructor(
          TextQuery::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }

    // Reached when text_query was absent: mask 0xffffffff keeps bit 0 set, so the constructor
    // applies the default for textQuery.
    return localConstructor.newInstance(
      textQuery, mask, null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Query?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text_query")
    nullableTextQueryAdapter.toJson(writer, value_.textQuery)

    writer.endObject()
  }
}
