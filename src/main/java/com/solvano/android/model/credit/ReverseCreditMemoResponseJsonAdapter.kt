/*
 * Reads and writes ReverseCreditMemoResponse as a JSON object with two required string keys.
 * fromJson matches keys through options and reads both values with one shared string adapter. It
 * skips unknown keys and throws on a null value or a missing key. toJson writes both keys in a
 * fixed order and rejects a null response.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReverseCreditMemoResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReverseCreditMemoResponse>() {
    /**
     * Index 0 is responseCode and index 1 is responseMessage, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode",
            "responseMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "responseCode")

    override fun toString(): String = "GeneratedJsonAdapter(ReverseCreditMemoResponse)"

    override fun fromJson(reader: JsonReader): ReverseCreditMemoResponse {
        var responseCode: String? = null
        var responseMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys such as a "status" field are consumed along with their values
                    // and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws here instead of producing an empty string.
                    responseCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "responseCode", "responseCode", reader)
                }
                1 -> {
                    responseMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "responseMessage", "responseMessage", reader)
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read. For example, {"responseCode":"00"} fails
        // here because responseMessage is missing.
        return ReverseCreditMemoResponse(
                responseCode ?: throw Util.missingProperty("responseCode", "responseCode", reader),
                responseMessage ?: throw Util.missingProperty("responseMessage",
                        "responseMessage", reader)
        )
    }

    /**
     * Passing null throws NullPointerException; callers needing a JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReverseCreditMemoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("responseCode")
        stringAdapter.toJson(writer, value_.responseCode)
        writer.name("responseMessage")
        stringAdapter.toJson(writer, value_.responseMessage)
        writer.endObject()
    }
}
