/*
 * Converts ContentSuggestions to and from a JSON object with the keys suggested_terms and _type,
 * skipping any other key on read. It follows the same mask scheme as the other adapters, with two
 * bits instead of five.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentSuggestionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentSuggestions>() {
  /**
   * suggested_terms maps to index 0 and bit 0, and _type maps to index 1 and bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "suggested_terms",
      "_type")

  private val nullableListOfNullableSuggestedTermsItemAdapter:
      JsonAdapter<List<SuggestedTermsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedTermsItem::class.java),
      emptySet(), "suggestedTerms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ContentSuggestions>? = null

  /**
   * 40 is the length of GeneratedJsonAdapter(ContentSuggestions).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContentSuggestions").append(')') }


  override fun fromJson(reader: JsonReader): ContentSuggestions {
    reader.beginObject()
    var suggestedTerms: List<SuggestedTermsItem?>? = null
    var type: String? = null
    // All bits start set. Reading suggested_terms clears 0x1 and reading _type clears 0x2, even
    // when the value is a JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              suggestedTerms = nullableListOfNullableSuggestedTermsItemAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
              type = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
        -1 -> {
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are clear. An object with only _type leaves 0xfffffffd and
    // goes through the reflective constructor, with suggestedTerms defaulting to null.
    return if (mask0 == 0xfffffffc.toInt()) {
      ContentSuggestions(
          suggestedTerms = suggestedTerms,
          type = type)
    } else {
      // The lookup matches the two properties plus the int mask and the marker; it is stored in
      // constructorRef so later calls skip reflection.
      val localConstructor: Constructor<ContentSuggestions> = this.constructorRef ?:
          ContentSuggestions::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          suggestedTerms,
          type,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ContentSuggestions?) {
    // A null value is rejected here rather than written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_terms")
    nullableListOfNullableSuggestedTermsItemAdapter.toJson(writer, value.suggestedTerms)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
