/*
 * Converts between ExternalProfileBodyData and a JSON object with two required string keys.
 * fromJson scans the object once, matching names against a fixed options table and skipping
 * unknown keys with their values. Once the object closes, it checks that both fields were seen. An
 * explicit null and an absent key fail with different errors, and toJson always writes both keys
 * in the same order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalProfileBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalProfileBodyData>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "authentication_provider_id", "external_id"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authentication_provider_id")

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("ExternalProfileBodyData").append(')')
        }

    override fun fromJson(reader: JsonReader): ExternalProfileBodyData {
        var authenticationProviderId: String? = null
        var externalId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and if a key repeats, the later value
                // overwrites the earlier one.
                0 -> authenticationProviderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "authentication_provider_id",
                        "authentication_provider_id", reader
                    )
                1 -> externalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "external_id",
                        "external_id", reader
                    )
                -1 -> {
                    // Names not in options, reported as -1, are dropped together with their
                    // values, so extra fields do not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, and that is reported as a
        // missing property.
        return ExternalProfileBodyData(
            authentication_provider_id = authenticationProviderId
                ?: throw Util.missingProperty(
                    "authentication_provider_id", "authentication_provider_id", reader
                ),
            external_id = externalId
                ?: throw Util.missingProperty("external_id", "external_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalProfileBodyData?) {
        if (value == null) {
            // Nullable values must go through a nullSafe() wrapper.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("authentication_provider_id")
        stringAdapter.toJson(writer, value.authentication_provider_id)
        writer.name("external_id")
        stringAdapter.toJson(writer, value.external_id)
        writer.endObject()
    }
}
