/*
 * Converts SearchSuggestionsData to and from JSON with Moshi, handing each nested object and
 * string to an adapter taken from the Moshi instance at construction. fromJson walks the object
 * once, matches keys to options by position, and records in a bitmask which keys appeared. It then
 * calls either the plain constructor or a cached reflective default-argument constructor. toJson
 * writes the same eight keys in the same order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestionsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSuggestionsData>() {
    /**
     * Positions in this list are the indices that selectName returns and that the branches in
     * fromJson match on. Reordering names here means renumbering those branches and their mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_suggestions",
            "custom_suggestions", "category_suggestions", "_v", "query", "_type",
            "brand_suggestions", "product_suggestions")

    private val nullableContentSuggestionsAdapter:
            JsonAdapter<ContentSuggestions?> = moshi.adapter(ContentSuggestions::class.java,
            emptySet(), "contentSuggestions")

    private val nullableCustomSuggestionsAdapter:
            JsonAdapter<CustomSuggestions?> = moshi.adapter(CustomSuggestions::class.java, emptySet(),
            "customSuggestions")

    private val nullableCategorySuggestionsAdapter:
            JsonAdapter<CategorySuggestions?> = moshi.adapter(CategorySuggestions::class.java,
            emptySet(), "categorySuggestions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "V")

    private val nullableBrandSuggestionsAdapter:
            JsonAdapter<BrandSuggestions?> = moshi.adapter(BrandSuggestions::class.java, emptySet(),
            "brandSuggestions")

    private val nullableProductSuggestionsAdapter:
            JsonAdapter<ProductSuggestions?> = moshi.adapter(ProductSuggestions::class.java,
            emptySet(), "productSuggestions")

    override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestionsData)"

    override fun fromJson(reader: JsonReader): SearchSuggestionsData {
        reader.beginObject()
        // Starts with every bit set. Each key read clears its own bit, from 1 for
        // content_suggestions up to 0x80 for product_suggestions, so a bit still set means that
        // key was absent.
        var mask0 = -1
        var contentSuggestions: ContentSuggestions? = null
        var customSuggestions: CustomSuggestions? = null
        var categorySuggestions: CategorySuggestions? = null
        var version: String? = null
        var query: String? = null
        var type: String? = null
        var brandSuggestions: BrandSuggestions? = null
        var productSuggestions: ProductSuggestions? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentSuggestions = nullableContentSuggestionsAdapter.fromJson(reader)
                    // A key given as JSON null still clears its bit, so the property is passed an
                    // explicit null instead of its default. A repeated key overwrites the earlier
                    // value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customSuggestions = nullableCustomSuggestionsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    categorySuggestions = nullableCategorySuggestionsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    query = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    brandSuggestions = nullableBrandSuggestionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    productSuggestions = nullableProductSuggestionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // selectName returns -1 for names not in options; skipping both the name and
                    // its value ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all eight keys were seen, only the low eight bits are cleared: -1 and 0xff.inv()
        // gives 0xffffff00. No defaults are then needed, so the primary constructor is called
        // directly.
        if (mask0 == 0xffffff00.toInt()) {
            return SearchSuggestionsData(
                    contentSuggestions = contentSuggestions,
                    customSuggestions = customSuggestions,
                    categorySuggestions = categorySuggestions,
                    V = version,
                    query = query,
                    type = type,
                    brandSuggestions = brandSuggestions,
                    productSuggestions = productSuggestions
                )
        } else {
            // Kotlin's synthetic default-argument constructor takes the eight values, an Int mask
            // and a DefaultConstructorMarker. It is looked up once and kept in constructorRef.
            val localConstructor: Constructor<SearchSuggestionsData> =
                this.constructorRef ?:
                SearchSuggestionsData::class.java.getDeclaredConstructor(ContentSuggestions::class.java,
                    CustomSuggestions::class.java, CategorySuggestions::class.java, String::class.java,
                        String::class.java, String::class.java, BrandSuggestions::class.java,
                        ProductSuggestions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                    }
            // Set bits in mask0 tell that constructor which parameters take their defaults. For
            // example, if only query was present, mask0 is 0xffffffef, so query is used and the
            // other seven fall back to null. The marker argument is null.
            return localConstructor.newInstance(contentSuggestions, customSuggestions,
            categorySuggestions, version, query, type, brandSuggestions, productSuggestions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchSuggestionsData?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe() handles nulls
            // before they reach this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight keys are written even when a property is null. Whether a null value appears in
        // the output depends on the writer's null-serialization setting.
        writer.name("content_suggestions")
        nullableContentSuggestionsAdapter.toJson(writer, value_.contentSuggestions)
        writer.name("custom_suggestions")
        nullableCustomSuggestionsAdapter.toJson(writer, value_.customSuggestions)
        writer.name("category_suggestions")
        nullableCategorySuggestionsAdapter.toJson(writer, value_.categorySuggestions)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("brand_suggestions")
        nullableBrandSuggestionsAdapter.toJson(writer, value_.brandSuggestions)
        writer.name("product_suggestions")
        nullableProductSuggestionsAdapter.toJson(writer, value_.productSuggestions)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is visible to others. It stays null until a
     * fromJson call meets an absent key.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSuggestionsData>? = null
}
