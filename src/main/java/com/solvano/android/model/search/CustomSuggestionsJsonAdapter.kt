/*
 * Converts CustomSuggestions to and from JSON for Moshi, passing each of the three values to a
 * nested adapter resolved once from the given Moshi. fromJson records in a bit mask which keys
 * appeared, then uses either the plain constructor or Kotlin's cached default-arguments
 * constructor. toJson writes all three keys in a fixed order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomSuggestionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomSuggestions>() {
    /**
     * This order fixes the indices 0 to 2 that selectName returns, and the when branches in
     * fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggested_terms", "_type",
        "c_popularSearch")

    private val nullableListOfNullableSuggestedTermsItemAdapter:
            JsonAdapter<List<SuggestedTermsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedTermsItem::class.java),
            emptySet(), "suggestedTerms")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableListOfNullablePopularSearchAdapter:
            JsonAdapter<List<PopularSearch>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PopularSearch::class.java),
            emptySet(), "cPopularSearch")

    /**
     * Looked up the first time an object is missing a key, then reused; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CustomSuggestions>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CustomSuggestions").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomSuggestions {
        var suggestedTerms: List<SuggestedTermsItem>? = null
        var type: String? = null
        var cPopularSearch: List<PopularSearch>? = null
        // Every bit starts set; a set bit 0, 1 or 2 marks that parameter as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value; a repeated known key
                    // is read again and the later value wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    suggestedTerms = nullableListOfNullableSuggestedTermsItemAdapter.fromJson(reader)
                    // Clearing the bit marks the field as supplied, even when its JSON value is
                    // null.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    cPopularSearch = nullableListOfNullablePopularSearchAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // The mask is 0xfffffff8 only when all three keys appeared; with only "_type" it is
        // 0xfffffffd, bits 0 and 2 stay set, and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters match the constructor's, no need for reflection at all
            return CustomSuggestions(
                suggestedTerms,
                type,
                cPopularSearch
            )
        } else {
            // Call the synthetic constructor with the parameters and a mask
            val localConstructor: Constructor<CustomSuggestions> = this.constructorRef ?: kotlin.run {
                // The signature is the three parameter types followed by the int mask and the
                // marker type that Kotlin appends to a constructor with default arguments.
                val constructor = CustomSuggestions::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            // Kotlin substitutes the declared default, null here, for each set mask bit; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                suggestedTerms,
                type,
                cPopularSearch,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomSuggestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null fields, whose values go to the nested adapters
        // unchanged.
        writer.beginObject()
        writer.name("suggested_terms")
        nullableListOfNullableSuggestedTermsItemAdapter.toJson(writer, value_.suggestedTerms)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("c_popularSearch")
        nullableListOfNullablePopularSearchAdapter.toJson(writer, value_.cPopularSearch)
        writer.endObject()
    }
}
