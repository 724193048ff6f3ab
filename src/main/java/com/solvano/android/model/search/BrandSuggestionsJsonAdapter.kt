/*
 * Converts BrandSuggestions to and from JSON with Moshi, delegating each of the four keys to an
 * adapter for its declared type. fromJson matches keys against a fixed options list, skips unknown
 * ones, and clears one bit of a mask for each known key it reads. The mask then picks either the
 * plain constructor or the Kotlin synthetic default-arguments constructor, which is looked up once
 * by reflection and cached. toJson writes all four keys in a fixed order and rejects a null value.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandSuggestionsJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSuggestions>() {
    @Volatile
    private var constructorRef: Constructor<BrandSuggestions>? = null

    /**
     * The order sets the index that selectName returns: 0 suggested_terms, 1 _type, 2
     * suggested_phrases, 3 brands. That index is also the mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggested_terms", "_type",
            "suggested_phrases", "brands")
    private val nullableListOfNullableSuggestedTermsItemAdapter:
            JsonAdapter<List<SuggestedTermsItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SuggestedTermsItem::class.java), emptySet(), "suggestedTerms")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfNullableSuggestedPhrasesItemAdapter:
            JsonAdapter<List<SuggestedPhrasesItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SuggestedPhrasesItem::class.java), emptySet(), "suggestedPhrases")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "brands")

    override fun toString(): String = "GeneratedJsonAdapter(BrandSuggestions)"

    override fun fromJson(reader: JsonReader): BrandSuggestions {
        var suggestedTerms: List<SuggestedTermsItem?>? = null
        var type: String? = null
        var suggestedPhrases: List<SuggestedPhrasesItem?>? = null
        var brands: List<String?>? = null
        // Bit i stays set while the key at options index i is absent; a repeated key overwrites
        // the earlier value and leaves the mask as it was.
        var mask0 = -1
        reader.beginObject()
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
                    suggestedPhrases =
                        nullableListOfNullableSuggestedPhrasesItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    brands = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys consume both name and value, so the reader stays positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was seen. If only brands
        // appeared, the mask is -9 (only bit 3 cleared), so the synthetic constructor receives -9
        // and applies defaults to the first three properties.
        return if (mask0 == -16) {
            BrandSuggestions(
                suggestedTerms,
                type,
                suggestedPhrases,
                brands
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<BrandSuggestions> = this.constructorRef
                ?: BrandSuggestions::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                suggestedTerms,
                type,
                suggestedPhrases,
                brands,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandSuggestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, so whether they appear as JSON null
        // or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("suggested_terms")
        nullableListOfNullableSuggestedTermsItemAdapter.toJson(writer, value_.suggestedTerms)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("suggested_phrases")
        nullableListOfNullableSuggestedPhrasesItemAdapter.toJson(writer, value_.suggestedPhrases)
        writer.name("brands")
        nullableListOfNullableStringAdapter.toJson(writer, value_.brands)
        writer.endObject()
    }
}
