/*
 * Turns a TextQuery into a JSON object with keys _type, fields and search_phrase and back, using
 * value adapters fetched once from the Moshi instance. fromJson records in a bit mask which keys
 * appeared. It then builds the object directly or through Kotlin's default-argument constructor.
 * toJson names all three keys in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextQueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TextQuery>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "fields",
      "search_phrase")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "fields")

  /**
   * Looked up on the first partial object and reused; racing threads may each store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TextQuery>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TextQuery").append(')')
    }

  override fun fromJson(reader: JsonReader): TextQuery {
    var type: String? = null
    var fields: List<String?>? = null
    var searchPhrase: String? = null
    // Starts with every bit set, and each key found clears its own bit (bit 0 _type, bit 1 fields,
    // bit 2 search_phrase), so a bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fields = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          searchPhrase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // This matches only when all three keys appeared. Example: JSON with only fields leaves
    // 0xfffffffd, with bits 0 and 2 set, so type and searchPhrase get their null defaults through
    // the else path.
    if (mask0 == 0xfffffff8.toInt()) {
      return TextQuery(
        type = type,
        fields = fields,
        searchPhrase = searchPhrase
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: TextQuery::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(type, fields, searchPhrase, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TextQuery?) {
    // Null objects must go through nullSafe(). Null properties are still named, and the writer
    // drops them unless it serializes nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("fields")
    nullableListOfNullableStringAdapter.toJson(writer, value_.fields)
    writer.name("search_phrase")
    nullableStringAdapter.toJson(writer, value_.searchPhrase)
    writer.endObject()
  }
}
