/*
 * Converts SearchPhraseSuggestions to and from JSON objects with the keys suggested_terms, _type
 * and suggested_phrases. fromJson matches each key against the options table and hands the value
 * to that property's adapter. It records in a bit mask which properties were seen and skips
 * unknown keys. When all three were seen, it calls the primary constructor. Otherwise it calls the
 * synthetic defaults constructor, found once and cached, so missing properties get their declared
 * defaults.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class SearchPhraseSuggestionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchPhraseSuggestions>() {
  /**
   * The key order here fixes the indexes that selectName returns, so the branches 0, 1 and 2 in
   * fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_terms", "_type",
      "suggested_phrases")

  private val nullableListOfNullableSuggestedTermsItemAdapter:
      JsonAdapter<List<SuggestedTermsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SuggestedTermsItem::class.java), emptySet(), "suggestedTerms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfNullableSuggestedPhrasesItemAdapter:
      JsonAdapter<List<SuggestedPhrasesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SuggestedPhrasesItem::class.java), emptySet(), "suggestedPhrases")

  @Volatile
  private var constructorRef: Constructor<SearchPhraseSuggestions>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchPhraseSuggestions").append(')') }

  public override fun fromJson(reader: JsonReader): SearchPhraseSuggestions {
    var suggestedTerms: List<SuggestedTermsItem?>? = null
    var type: String? = null
    var suggestedPhrases: List<SuggestedPhrasesItem?>? = null
    // Starts with all bits set. Bits 0, 1 and 2 are cleared as suggested_terms, _type and
    // suggested_phrases are read, also for an explicit JSON null or a repeated key.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          suggestedTerms = nullableListOfNullableSuggestedTermsItemAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        2 -> {
          suggestedPhrases = nullableListOfNullableSuggestedPhrasesItemAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // Only all three low bits cleared gives 0xfffffff8, which is -1 with its low three bits off.
    if (mask1 == 0xfffffff8.toInt()) {
      // Every parameter was read, so the primary constructor can be called directly.
      return SearchPhraseSuggestions(
        suggestedTerms,
        type,
        suggestedPhrases
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null)
      {
        localConstructorRef =
            SearchPhraseSuggestions::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
    // Bits still set tell the constructor which defaults to use. For example, reading only _type
    // gives mask1 = 0xfffffffd, so suggestedTerms and suggestedPhrases take their defaults.
    return localConstructorRef.newInstance(suggestedTerms, type, suggestedPhrases, mask1, null)
  }

  public override fun toJson(writer: JsonWriter, value_: SearchPhraseSuggestions?) {
    if (value_ == null)
      {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("suggested_terms")
    nullableListOfNullableSuggestedTermsItemAdapter.toJson(writer, value_.suggestedTerms)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("suggested_phrases")
    nullableListOfNullableSuggestedPhrasesItemAdapter.toJson(writer, value_.suggestedPhrases)
    writer.endObject()
  }
}
