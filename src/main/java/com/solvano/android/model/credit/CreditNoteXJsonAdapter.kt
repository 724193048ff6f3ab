/*
 * Converts CreditNoteX to and from a JSON object with Moshi, and both properties are mandatory.
 * fromJson collects values into nullable locals while reading and skips unknown names. It checks
 * that each property was seen only after the object closes. toJson refuses a null object and
 * writes both names in a fixed order.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditNoteXJsonAdapter(moshi: Moshi) : JsonAdapter<CreditNoteX>() {

    private val options = JsonReader.Options.of("amount", "creditNoteNumber")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "amount")
    private val nonNullStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "creditNoteNumber")

    override fun toString(): String = "GeneratedJsonAdapter(${"CreditNoteX"})"

    override fun fromJson(reader: JsonReader): CreditNoteX {

        // Nullable locals tell a missing key apart from a present one: null after the loop means
        // the name never appeared in the object.
        var amount: Double? = null
        var creditNoteNumber: String? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for either property throws at once as an unexpected null, before
                    // the rest of the object is read.
                    0 -> amount = doubleAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            this
                    )
                    1 -> creditNoteNumber = nonNullStringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "creditNoteNumber",
                            "creditNoteNumber",
                            this
                    )
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // Throws a missing-property error for any name that never appeared. The checks run in
        // argument order, so when both names are absent, the error reports amount.
        return CreditNoteX(
                amount = amount ?: throw Util.missingProperty(
                        "amount",
                        "amount",
                        reader
                ),
                creditNoteNumber = creditNoteNumber ?: throw Util.missingProperty(
                        "creditNoteNumber",
                        "creditNoteNumber",
                        reader
                )
        )
    }

    /**
     * Throws on a null object instead of writing a JSON null. Otherwise it always writes both
     * names, amount first.
     */
    override fun toJson(writer: JsonWriter, value_: CreditNoteX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("creditNoteNumber")
        nonNullStringAdapter.toJson(writer, value_.creditNoteNumber)
        writer.endObject()
    }
}
