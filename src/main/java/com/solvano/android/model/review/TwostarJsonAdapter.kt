/*
 * Converts a Twostar to and from a two-field JSON object of strings. fromJson reads keys through
 * the options table, stores each matched value and throws on an explicit null. Unknown names and
 * their values are skipped, and after the object closes both fields must be present. toJson writes
 * the two fields in a fixed order, and both directions share one String adapter.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TwostarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Twostar>() {

    override fun toString(): String = "GeneratedJsonAdapter(Twostar)"
    private val options: JsonReader.Options =
        JsonReader.Options.of("percentageReview", "totalReview")

    /**
     * Both properties use this adapter; the percentageReview name passed here only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "percentageReview")

    override fun fromJson(
        reader: JsonReader
    ): Twostar {
        // Locals stay null until their key is read, and a repeated key keeps the last value.
        var percentageReview: String? = null
        var totalReview: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 maps to percentageReview and 1 to totalReview, as in options, while -1 is
            // any unlisted name.
            when (reader.selectName(options)) {
                0 -> {
                    percentageReview = stringAdapter.fromJson(reader)
                    // A JSON null under a known key fails at once with an unexpected-null error.
                    if (percentageReview == null) {
                        throw Util.unexpectedNull(
                            "percentageReview",
                            "percentageReview",
                            reader
                        )
                    }
                }
                1 -> {
                    totalReview = stringAdapter.fromJson(reader)
                    if (totalReview == null) {
                        throw Util.unexpectedNull(
                            "totalReview",
                            "totalReview",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unlisted names are skipped with their entire value so parsing can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both presence checks follow endObject, so an object holding only percentageReview is
        // consumed and then fails naming totalReview.
        if (percentageReview == null) {
            throw Util.missingProperty(
                "percentageReview",
                "percentageReview", reader
            )
        }
        if (totalReview == null) {
            throw Util.missingProperty(
                "totalReview",
                "totalReview", reader
            )
        }
        return Twostar(
            percentageReview, totalReview
        )
    }

    override fun toJson(
        writer: JsonWriter, value_: Twostar?
    ) {
        // A null value throws; use nullSafe() to write null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both keys are always emitted, percentageReview first.
        writer.beginObject()
        writer.name("percentageReview")
        stringAdapter.toJson(writer, value_.percentageReview)
        writer.name("totalReview")
        stringAdapter.toJson(writer, value_.totalReview)
        writer.endObject()
    }
}
