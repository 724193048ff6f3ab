/*
 * Maps a JSON object with one "text_query" key to Query and back, handing the nested value to the
 * TextQuery adapter. Reading records whether the key appeared in bit 0 of a mask, and unknown keys
 * are skipped without touching it. If the key was absent, Query's default-argument constructor is
 * looked up by reflection once and cached in a volatile field.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryJsonAdapter(moshi: Moshi) : JsonAdapter<Query>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text_query")

  private val nullableTextQueryAdapter: JsonAdapter<TextQuery?> = moshi.adapter(TextQuery::class.java,
      emptySet(), "textQuery")

  @Volatile
  private var constructorRef: Constructor<Query>? = null

  /**
   * 27 is 21 characters for "GeneratedJsonAdapter(", 5 for "Query" and 1 for ")".
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Query").append(')') }

  override fun fromJson(reader: JsonReader): Query {
    var textQuery: TextQuery? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          textQuery = nullableTextQueryAdapter.fromJson(reader)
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
    // 0xfffffffe is -1 with bit 0 cleared, which means the key was present, even if its value was
    // null. A missing key leaves -1, and the default-argument constructor then supplies the
    // declared null default.
    return if (mask0 == 0xfffffffe.toInt()) {
      Query(
        textQuery = textQuery
      )
    } else {
      val localConstructor = constructorRef ?:
          Query::class.java.getDeclaredConstructor(TextQuery::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          textQuery,
          mask0,
          null
      )
    }
  }

  /**
   * A null Query throws instead of producing JSON null, while "text_query" is always written, even
   * when its value is null.
   */
  override fun toJson(writer: JsonWriter, value: Query?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text_query")
    nullableTextQueryAdapter.toJson(writer, value.textQuery)
    writer.endObject()
  }
}
