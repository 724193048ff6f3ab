/*
 * Reads and writes VariationAttributesItem as a JSON object with Moshi. Keys are matched by index
 * against a fixed name table, and scalar values go through shared nullable String and Boolean
 * adapters. The values array is handed to a list adapter whose elements use the adapter Moshi
 * resolves for ValuesItem. Unlike the ValuesItem adapter, this one keeps no presence mask, because
 * every constructor parameter defaults to null.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VariationAttributesItemJsonAdapter(moshi: Moshi) : JsonAdapter<VariationAttributesItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("attributeId", "displayName", "values", "id", "resetUrl",
            "swatchable")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attributeId")
    /**
     * The parameterized type carries no nullability, so this one list adapter serves
     * List<ValuesItem?>?, and each element is read and written by whatever adapter moshi supplies
     * for ValuesItem.
     */
    private val nullableListOfNullableValuesItemAdapter:
        JsonAdapter<List<ValuesItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ValuesItem::class.java),
            emptySet(), "values")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "swatchable")
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VariationAttributesItem")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): VariationAttributesItem {
        reader.beginObject()
        var attributeId: String? = null
        var displayName: String? = null
        var values: List<ValuesItem?>? = null
        var id: String? = null
        var resetUrl: String? = null
        var swatchable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributeId = nullableStringAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                // A later duplicate key replaces the earlier list rather than merging with it.
                2 -> values = nullableListOfNullableValuesItemAdapter.fromJson(reader)

                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> resetUrl = nullableStringAdapter.fromJson(reader)
                5 -> swatchable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, hence skipName before
                    // skipValue, which discards nested content too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passing null for absent keys equals using the data class defaults, so the plain
        // constructor covers every case without reflection.
        return VariationAttributesItem(
            attributeId = attributeId,
            displayName = displayName,
            values = values,
            id = id,
            resetUrl = resetUrl,
            swatchable = swatchable
        )
    }

    override fun toJson(writer: JsonWriter, value_: VariationAttributesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the six keys in the same order as options. Null properties are still named, and
        // the writer's serializeNulls setting decides whether they appear.
        writer.beginObject()
        writer.name("attributeId")
        nullableStringAdapter.toJson(writer, value_.attributeId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("values")
        nullableListOfNullableValuesItemAdapter.toJson(writer, value_.values)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("resetUrl")
        nullableStringAdapter.toJson(writer, value_.resetUrl)
        writer.name("swatchable")
        nullableBooleanAdapter.toJson(writer, value_.swatchable)
        writer.endObject()
    }
}
