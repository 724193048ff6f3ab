/*
 * Converts SearchSuggestions to and from a JSON object with seven keys using Moshi. fromJson walks
 * the object, matches each key against options, reads the value with a shared String or SearchType
 * adapter, and clears one bit of mask0 for each key it sees. If every key appeared, it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor, looked up by
 * reflection and cached in constructorRef. toJson writes all seven keys in one fixed order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestions>() {
  /**
   * selectName returns the position of the key in this list, so this order must match the when
   * branches below: "name" is 0 and "cBodyText" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "parentName", "type",
      "id", "pdpPromID1", "pdpPromText1", "cBodyText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableSearchTypeAdapter: JsonAdapter<SearchType?> =
      moshi.adapter(SearchType::class.java, emptySet(), "type")

  /**
   * Filled lazily the first time an object is missing a key; it is volatile so other threads see
   * the cached constructor, and if two threads race, the lookup is simply done twice.
   */
  @Volatile
  private var constructorRef: Constructor<SearchSuggestions>? = null

  /**
   * The capacity of 39 is the exact length: 21 characters of prefix, 17 of the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchSuggestions").append(')') }

  override fun fromJson(reader: JsonReader): SearchSuggestions? {
      var name: String? = null
      var parentName: String? = null
      var type: SearchType? = null
      var id: String? = null
      var pdpPromID1: String? = null
      var pdpPromText1: String? = null
      var cBodyText: String? = null
      // Starts with all bits set, and bit n stands for option n. A bit is cleared when its key is
      // read, even if the JSON value is null, so an explicit null is kept while an absent key gets
      // its default. A repeated key overwrites the variable; its bit is already clear.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x01.inv()
              }
              1 -> {
                  parentName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x02.inv()
              }
              2 -> {
                  type = nullableSearchTypeAdapter.fromJson(reader)
                  mask0 = mask0 and 0x04.inv()
              }
              3 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x08.inv()
              }
              4 -> {
                  pdpPromID1 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> {
                  pdpPromText1 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
              6 -> {
                  cBodyText = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x40.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All seven fields were read: no defaults needed.
      if (mask0 == 0xffffff80.toInt()) {
          return SearchSuggestions(
              name = name,
              parentName = parentName,
              type = type,
              id = id,
              pdpPromID1 = pdpPromID1,
              pdpPromText1 = pdpPromText1,
              cBodyText = cBodyText
          )
      } else {
          // The defaults constructor takes the seven values, the mask and a marker, and each set
          // bit selects a default. Example: JSON with only "name" and "type" leaves mask0 as
          // 0xfffffffa, so parentName, id, pdpPromID1, pdpPromText1 and cBodyText take their
          // defaults.
          val localConstructor: Constructor<SearchSuggestions> =
              this.constructorRef ?: SearchSuggestions::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, SearchType::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              name,
              parentName,
              type,
              id,
              pdpPromID1,
              pdpPromText1,
              cBodyText,
              mask0,
              null
          )
      }
  }

  /**
   * Null fields are passed to the nullable adapters rather than skipped here, so every key name
   * reaches the writer.
   */
  override fun toJson(writer: JsonWriter, value_: SearchSuggestions?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("parentName")
      nullableStringAdapter.toJson(writer, value_.parentName)
      writer.name("type")
      nullableSearchTypeAdapter.toJson(writer, value_.type)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("pdpPromID1")
      nullableStringAdapter.toJson(writer, value_.pdpPromID1)
      writer.name("pdpPromText1")
      nullableStringAdapter.toJson(writer, value_.pdpPromText1)
      writer.name("cBodyText")
      nullableStringAdapter.toJson(writer, value_.cBodyText)
      writer.endObject()
  }
}
