/*
 * Converts between JSON objects and ProductSuggestions by reading each known key through a Moshi
 * adapter built once in the constructor. fromJson records which keys appeared in a bit mask. If
 * all six keys were present it calls the plain constructor; otherwise it calls Kotlin's defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes the same six keys
 * in a fixed order from the value's properties.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ProductSuggestions].
 */
class ProductSuggestionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSuggestions>() {
  /**
   * Key order fixes the indices selectName returns, from 0 for suggested_terms through 5 for
   * c_doyoumean, and each index maps to one bit of the mask in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_terms", "_type",
      "suggested_phrases", "products", "c_products", "c_doyoumean")

  private val nullableListOfNullableSuggestedTermsItemAdapter:
      JsonAdapter<List<SuggestedTermsItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SuggestedTermsItem::class.java), emptySet(), "suggestedTerms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfNullableSuggestedPhrasesItemAdapter:
      JsonAdapter<List<SuggestedPhrasesItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SuggestedPhrasesItem::class.java), emptySet(), "suggestedPhrases")

  /**
   * Shared by products and c_products, since both hold List<ProductsItem?>.
   */
  private val nullableListOfNullableProductsItemAdapter: JsonAdapter<List<ProductsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductsItem::class.java),
      emptySet(), "products")

  private val nullableListOfNullableDoYouMeanAdapter: JsonAdapter<List<DoYouMean?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DoYouMean::class.java), emptySet(),
      "cDoyoumean")

  @Volatile
  private var constructorRef: Constructor<ProductSuggestions>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductSuggestions").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductSuggestions {
      var suggestedTerms: List<SuggestedTermsItem?>? = null
      var type: String? = null
      var suggestedPhrases: List<SuggestedPhrasesItem?>? = null
      var products: List<ProductsItem?>? = null
      var cProducts: List<ProductsItem?>? = null
      var cDoyoumean: List<DoYouMean?>? = null
      // Starts with every bit set, and each key found clears its own bit (1 shl index), so a bit
      // still set later means that property takes its default. A key present with a JSON null
      // value still clears its bit.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            suggestedTerms = nullableListOfNullableSuggestedTermsItemAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
            suggestedPhrases = nullableListOfNullableSuggestedPhrasesItemAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
            products = nullableListOfNullableProductsItemAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
          }
          4 -> {
            cProducts = nullableListOfNullableProductsItemAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
          }
          5 -> {
            cDoyoumean = nullableListOfNullableDoYouMeanAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffffc0 is -1 with the low six bits cleared, which is reached only when all six keys
      // appeared.
      if (mask == 0xffffffc0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return ProductSuggestions(
            suggestedTerms = suggestedTerms,
            type = type,
            suggestedPhrases = suggestedPhrases,
            products = products,
            cProducts = cProducts,
            cDoyoumean = cDoyoumean
        )
      }
      // Some parameters are missing, use the defaults constructor with the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductSuggestions::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's synthetic constructor applies the default for each set mask bit, and the trailing
      // null fills the marker parameter. For example, input with only products and _type clears
      // bits 3 and 1, giving mask 0xfffffff5, so the other four properties take their null
      // defaults.
      return localConstructor.newInstance(
          suggestedTerms,
          type,
          suggestedPhrases,
          products,
          cProducts,
          cDoyoumean,
          mask,
          null
      )
  }

  /**
   * Throws instead of writing a JSON null; callers that need null support wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductSuggestions?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All six names are written on every call, even for null properties; whether a name with a
      // null value appears in the output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("suggested_terms")
      nullableListOfNullableSuggestedTermsItemAdapter.toJson(writer, value_.suggestedTerms)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("suggested_phrases")
      nullableListOfNullableSuggestedPhrasesItemAdapter.toJson(writer, value_.suggestedPhrases)
      writer.name("products")
      nullableListOfNullableProductsItemAdapter.toJson(writer, value_.products)
      writer.name("c_products")
      nullableListOfNullableProductsItemAdapter.toJson(writer, value_.cProducts)
      writer.name("c_doyoumean")
      nullableListOfNullableDoYouMeanAdapter.toJson(writer, value_.cDoyoumean)
      writer.endObject()
  }
}
