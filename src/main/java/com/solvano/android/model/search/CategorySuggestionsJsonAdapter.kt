/*
 * Converts CategorySuggestions to and from JSON. Each list goes through a Moshi adapter for a List
 * of its item type, and _type goes through a string adapter. The categories and c_categories keys
 * share one adapter for lists of CategoriesItem. fromJson tracks the keys it read in a bit mask
 * and picks either the plain constructor or a cached reflective one. toJson writes all five keys
 * in a fixed order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategorySuggestionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategorySuggestions>() {
  /**
   * The index in this list is the value selectName returns: suggested_terms is 0 and c_categories
   * is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "suggested_terms",
      "_type",
      "suggested_phrases",
      "categories",
      "c_categories")

  /**
   * Item types are resolved when this adapter is built, so the Moshi instance must already be able
   * to adapt SuggestedTermsItem, SuggestedPhrasesItem and CategoriesItem.
   */
  private val nullableListOfNullableSuggestedTermsItemAdapter:
      JsonAdapter<List<SuggestedTermsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedTermsItem::class.java),
      emptySet(), "suggestedTerms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfNullableSuggestedPhrasesItemAdapter:
      JsonAdapter<List<SuggestedPhrasesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedPhrasesItem::class.java),
      emptySet(), "suggestedPhrases")

  private val nullableListOfNullableCategoriesItemAdapter:
      JsonAdapter<List<CategoriesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesItem::class.java),
      emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<CategorySuggestions>? = null

  /**
   * 41 is the length of GeneratedJsonAdapter(CategorySuggestions).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CategorySuggestions").append(')') }


  override fun fromJson(reader: JsonReader): CategorySuggestions {
    reader.beginObject()
    var suggestedTerms: List<SuggestedTermsItem?>? = null
    var type: String? = null
    var suggestedPhrases: List<SuggestedPhrasesItem?>? = null
    var categories: List<CategoriesItem?>? = null
    var cCategories: List<CategoriesItem?>? = null
    // Bit i is cleared when the key at options index i is read, even if its value is null, so a
    // JSON null is passed explicitly instead of falling back to the default.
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
        2 -> {
              suggestedPhrases = nullableListOfNullableSuggestedPhrasesItemAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> {
              categories = nullableListOfNullableCategoriesItemAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
        4 -> {
              cCategories = nullableListOfNullableCategoriesItemAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
        -1 -> {
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear. If, for example, c_categories never appeared,
    // bit 4 stays set, the value is 0xfffffff0 and the else branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      CategorySuggestions(
          suggestedTerms = suggestedTerms,
          type = type,
          suggestedPhrases = suggestedPhrases,
          categories = categories,
          cCategories = cCategories)
    } else {
      val localConstructor: Constructor<CategorySuggestions> = this.constructorRef ?:
          CategorySuggestions::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor to use the declared null default for those
      // parameters; the final null fills the marker argument.
      localConstructor.newInstance(
          suggestedTerms,
          type,
          suggestedPhrases,
          categories,
          cCategories,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CategorySuggestions?) {
    // Only a non-null object can be written; callers that hold nulls need the nullSafe wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_terms")
    nullableListOfNullableSuggestedTermsItemAdapter.toJson(writer, value.suggestedTerms)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("suggested_phrases")
    nullableListOfNullableSuggestedPhrasesItemAdapter.toJson(writer, value.suggestedPhrases)
    writer.name("categories")
    nullableListOfNullableCategoriesItemAdapter.toJson(writer, value.categories)
    writer.name("c_categories")
    nullableListOfNullableCategoriesItemAdapter.toJson(writer, value.cCategories)
    writer.endObject()
  }
}
