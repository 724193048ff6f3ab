/*
 * Reads and writes InsertReviewResponse as a JSON object with the keys message and status, through
 * Moshi. fromJson collects both keys in any order and skips any others. It fails if either value
 * is null or absent, since neither property has a default. toJson writes both keys in a fixed
 * order.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertReviewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsertReviewResponse>() {
    /**
     * Index 0 and 1 match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "status"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    /**
     * Adapter for the primitive int type, matching the non-null status property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "status"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InsertReviewResponse)"

    override fun fromJson(reader: JsonReader): InsertReviewResponse {
        reader.beginObject()
        var message: String? = null
        var status: Int? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the object do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here; an absent key is caught after the loop.
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message", reader
                        )
                    }
                }

                1 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status", "status",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Either value is still null only when its key never appeared, which raises a
        // missing-property error.
        return InsertReviewResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsertReviewResponse?): Unit {
        // Null values must be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
