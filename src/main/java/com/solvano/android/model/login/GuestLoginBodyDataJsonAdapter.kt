/*
 * Converts GuestLoginBodyData to and from a JSON object with one required string key, type; other
 * keys are skipped when reading.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestLoginBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestLoginBodyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * The 40 only presizes the builder; the result is GeneratedJsonAdapter(GuestLoginBodyData).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("GuestLoginBodyData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GuestLoginBodyData {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for type throws at once through unexpectedNull instead of being
                    // stored.
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, type is still null and missingProperty throws; a repeated key
        // keeps its last value.
        return GuestLoginBodyData(type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GuestLoginBodyData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
