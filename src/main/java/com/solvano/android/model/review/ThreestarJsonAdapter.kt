/*
 * Reads and writes a Threestar as a JSON object with two string fields. fromJson walks the keys,
 * maps each to a branch through the options table, rejects explicit nulls and skips unknown names.
 * After the object closes, it requires both fields to have appeared. toJson writes both fields in
 * a fixed order, and a single String adapter serves both of them.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThreestarJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Threestar>() {

    override fun toString(): String = "GeneratedJsonAdapter(Threestar)"
    private val options: JsonReader.Options =
        JsonReader.Options.of("percentageReview", "totalReview")

    /**
     * This one adapter is shared by both properties, although the name passed for error reporting
     * is percentageReview's.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "percentageReview")

    override fun fromJson(
        reader: JsonReader
    ): Threestar {
        // Null means not yet seen, and a duplicate key replaces the earlier value.
        var percentageReview: String? = null
        var totalReview: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 0 is percentageReview and 1 is totalReview, following options, and -1 covers
            // every other name.
            when (reader.selectName(options)) {
                0 -> {
                    percentageReview = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null is reported as an unexpected null,
                    // not as a missing field.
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
                    // An unrecognised name is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so input holding only totalReview is fully
        // consumed and then fails naming percentageReview.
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
        return Threestar(
            percentageReview, totalReview
        )
    }

    override fun toJson(
        writer: JsonWriter, value_: Threestar?
    ) {
        // Null input throws here; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output always holds both keys, percentageReview first.
        writer.beginObject()
        writer.name("percentageReview")
        stringAdapter.toJson(writer, value_.percentageReview)
        writer.name("totalReview")
        stringAdapter.toJson(writer, value_.totalReview)
        writer.endObject()
    }
}
