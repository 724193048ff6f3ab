/*
 * Reads and writes SuggestedTermsItem as a JSON object with the keys terms, _type and
 * original_term. The terms array goes through a List adapter that Moshi builds for TermsItem
 * elements, and both strings share one String adapter. fromJson records the keys it sees in a
 * bitmask, then calls either the plain constructor or a cached reflective one that supplies
 * defaults for absent keys. toJson writes the keys back in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedTermsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestedTermsItem>() {

    /**
     * The index that selectName returns is the position in this list: terms is 0, _type is 1 and
     * original_term is 2. Reordering the list means renumbering the branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("terms",
        "_type", "original_term")

    /**
     * Each array element is parsed by the adapter that Moshi resolves for TermsItem.
     */
    private val nullableListOfNullableTermsItemAdapter:
            JsonAdapter<List<TermsItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TermsItem::class.java), emptySet(), "terms")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SuggestedTermsItem>? = null

    public override fun toString(): String =
            buildString(40) {
            append("GeneratedJsonAdapter(").append("SuggestedTermsItem").append(')') }

    public override fun fromJson(reader: JsonReader): SuggestedTermsItem {
        var terms: List<TermsItem?>? = null
        var type: String? = null
        var originalTerm: String? = null
        // A bit stays set for every property missing from the JSON, so its default is used.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the options is skipped along with its entire value, however
                    // deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one; its bit is
                    // already clear.
                    terms = nullableListOfNullableTermsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    originalTerm = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }

        reader.endObject()
        // Example: {"terms":[],"_type":"x"} clears bits 0 and 1, which leaves mask0 equal to
        // inv(3). Bit 2 is still set, so the test fails and the reflective path gives originalTerm
        // its default.
        return if (mask0 == 0x00000007.inv()) {
            SuggestedTermsItem(
                    terms = terms,
                    type = type,
                    originalTerm = originalTerm
            )
        } else {
            // The constructor is looked up on first need and kept in the volatile field. Two
            // threads may both look it up, in which case the last write stays. The Int argument
            // carries mask0 and the marker argument is null.
            val localConstructor: Constructor<SuggestedTermsItem> =
                this.constructorRef ?: SuggestedTermsItem::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    terms,
                    type,
                    originalTerm,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SuggestedTermsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named here; whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("terms")
        nullableListOfNullableTermsItemAdapter.toJson(writer, value_.terms)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("original_term")
        nullableStringAdapter.toJson(writer, value_.originalTerm)
        writer.endObject()
    }
}
