/*
 * Converts SuggestedPhrasesItem to and from a JSON object with the keys exact_match, phrase and
 * _type, using Moshi's nullable Boolean and String adapters for the values. fromJson accepts the
 * keys in any order and records in a bitmask which ones it saw. It then builds the item with the
 * plain constructor if every key appeared, or else with a cached reflective constructor that fills
 * absent properties with their defaults. toJson writes the three keys back in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedPhrasesItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestedPhrasesItem>() {

    /**
     * The position of each name is what selectName returns, so this list must stay in step with
     * the when branches and mask bits below: exact_match is 0, phrase is 1 and _type is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exact_match",
        "phrase", "_type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exactMatch")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "phrase")

    @Volatile
    private var constructorRef: Constructor<SuggestedPhrasesItem>? = null

    public override fun toString(): String =
            buildString(42) {
            append("GeneratedJsonAdapter(").append("SuggestedPhrasesItem").append(')') }

    public override fun fromJson(reader: JsonReader): SuggestedPhrasesItem {
        var exactMatch: Boolean? = null
        var phrase: String? = null
        var type: String? = null
        // A bit stays set for every property missing from the JSON, so its default is used.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    exactMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    phrase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }

        reader.endObject()
        // inv(7) is -1 with bits 0 to 2 cleared, so this branch is taken only when all three keys
        // appeared; a key given as JSON null still clears its bit and passes null.
        return if (mask0 == 0x00000007.inv()) {
            SuggestedPhrasesItem(
                    exactMatch = exactMatch,
                    phrase = phrase,
                    type = type
            )
        } else {
            // The extra Int is the mask, whose set bits tell the constructor which properties to
            // default, and the trailing marker is passed as null. For example, if only phrase is
            // present, bits 0 and 2 stay set, so exactMatch and type take their defaults.
            val localConstructor: Constructor<SuggestedPhrasesItem> =
                this.constructorRef ?: SuggestedPhrasesItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    exactMatch,
                    phrase,
                    type,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SuggestedPhrasesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written even when their values are null; whether a null pair reaches the
        // output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("exact_match")
        nullableBooleanAdapter.toJson(writer, value_.exactMatch)
        writer.name("phrase")
        nullableStringAdapter.toJson(writer, value_.phrase)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
