/*
 * Converts TextQuery to and from JSON objects keyed "_type", "fields" and "search_phrase". Reading
 * matches each key against a prebuilt option table, decodes values through shared nullable
 * adapters and records in a bitmask which keys appeared. If all three keys appeared, the normal
 * constructor is used. Otherwise a defaults-aware constructor, found by reflection and cached,
 * fills in the missing values.
 */
package com.solvano.android.model.home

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
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "fields", "search_phrase")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "fields")

  @Volatile
  private var constructorRef: Constructor<TextQuery>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TextQuery").append(')')
    }

  override fun fromJson(reader: JsonReader): TextQuery {
    var type: String? = null
    var fields: List<String>? = null
    var searchPhrase: String? = null
    // A set bit means that parameter was absent, so starting at -1 marks all three as absent.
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
          // A JSON null still clears the bit because the key was present; the value read is just
          // null.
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
    // This value has bits 0 to 2 all cleared, which means every key appeared and no defaults are
    // needed.
    if (mask0 == 0xfffffff8.toInt()) {
      return TextQuery(
          type = type,
          fields = fields,
          searchPhrase = searchPhrase
      )
    }
    // The mask tells this constructor which arguments to replace with defaults. For example,
    // reading only "fields" gives 0xfffffffd, so type and searchPhrase take their null defaults.
    // Concurrent first calls may each look the constructor up and store it.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = TextQuery::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        type,
        fields,
        searchPhrase,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TextQuery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written even when a property is null, and the writer's own null setting
    // decides whether that null is emitted.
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
