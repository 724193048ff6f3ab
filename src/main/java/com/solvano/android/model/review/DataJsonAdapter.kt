/*
 * Converts `Data` to and from JSON using one sub-adapter per field type, obtained from the given
 * `Moshi`. `fromJson` reads the keys in any order and keeps the last value for a repeated key. It
 * fails on an explicit null and again after the object ends if any of the three keys never
 * appeared. Because no field has a default, no bit mask or reflective constructor is needed.
 * `toJson` writes the three keys in a fixed order.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * Index 0, 1 and 2 from `selectName` map to `average`, `productCode` and `summary` in this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Average", "ProductCode", "Summary")

    private val averageAdapter: JsonAdapter<Average> = moshi.adapter(Average::class.java, emptySet(), "average")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productCode")

    private val summaryAdapter: JsonAdapter<Summary> = moshi.adapter(Summary::class.java, emptySet(), "summary")

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var average: Average? = null
        var productCode: String? = null
        var summary: Summary? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value is rejected at once through
                // `unexpectedNull`, rather than being treated as missing.
                0 -> average = averageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("average", "Average", reader)
                1 -> productCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productCode", "ProductCode", reader)
                2 -> summary = summaryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "Summary", reader)
                -1 -> {
                    // Unknown keys are skipped whole, value included, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, reported through
        // `missingProperty` in the order average, productCode, summary.
        return Data(
                average = average ?: throw Util.missingProperty("average", "Average", reader),
                productCode = productCode ?: throw Util.missingProperty("productCode", "ProductCode", reader),
                summary = summary ?: throw Util.missingProperty("summary", "Summary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // Only a null `Data` itself throws, since all its fields are non-null types.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Average")
        averageAdapter.toJson(writer, value_.average)
        writer.name("ProductCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("Summary")
        summaryAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }
}
