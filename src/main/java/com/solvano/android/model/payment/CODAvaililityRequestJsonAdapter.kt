/*
 * Converts CODAvaililityRequest to and from a JSON object by hand. The constructor fetches a
 * String and an Int adapter from the given Moshi once, and both directions reuse them. fromJson
 * reads keys in any order into nullable locals and builds the object only at the end. toJson
 * always writes the three keys in a fixed order.
 */
package com.solvano.android.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CODAvaililityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CODAvaililityRequest>() {

    /**
     * selectName returns the position of a matched name in this list, so the branches 0, 1 and 2
     * in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerNumber",
            "orderTotal",
            "storeId")

    /**
     * This one adapter serves both customerNumber and storeId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerNumber")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "orderTotal")

    /**
     * The capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CODAvaililityRequest")
                append(')')
    }

    override fun fromJson(reader: JsonReader): CODAvaililityRequest {
        var customerNumber: String? = null
        var orderTotal: Int? = null
        var storeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here instead of leaving the local unset. A
                // repeated key overwrites the earlier value.
                0 -> customerNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerNumber", "customerNumber", reader)
                1 -> orderTotal = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderTotal", "orderTotal", reader)
                2 -> storeId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("storeId", "storeId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value as the next token in the
                    // reader.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys that never appeared throws here, so no default value is ever used.
        return CODAvaililityRequest(
                customerNumber = customerNumber ?: throw Util.missingProperty("customerNumber",
            "customerNumber", reader),
                orderTotal = orderTotal ?: throw Util.missingProperty("orderTotal", "orderTotal",
            reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CODAvaililityRequest?) {
        if (value_ == null) {
            // This adapter does not accept a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("orderTotal")
        intAdapter.toJson(writer, value_.orderTotal)
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }
}
