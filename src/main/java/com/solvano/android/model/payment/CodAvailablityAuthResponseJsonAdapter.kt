/*
 * Converts CodAvailablityAuthResponse to and from JSON. The constructor takes a String and a
 * Boolean adapter from Moshi once, and both directions reuse them. fromJson fills four nullable
 * locals from keys in any order, skips unknown keys, and builds the object only after endObject. A
 * null value or a missing key throws. toJson writes all four keys in the declared order.
 */
package com.solvano.android.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodAvailablityAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodAvailablityAuthResponse>() {

    /**
     * The index selectName returns comes from this list, so the when branches 0 to 3 in fromJson
     * depend on this order. A key must match the misspelled name exactly, or it is skipped as
     * unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "isCustomerAuthorizdForCodPayment",
            "locale",
            "queryString")

    /**
     * This one String adapter is shared by action, locale and queryString.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    /**
     * Fields typed as primitive Boolean still come back boxed from this adapter, which is why the
     * local in fromJson can be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isCustomerAuthorizdForCodPayment")

    /**
     * 48 is the exact length of the text: 21 characters for the prefix, 26 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CodAvailablityAuthResponse")
                append(')')
    }

    override fun fromJson(reader: JsonReader): CodAvailablityAuthResponse {
        var action: String? = null
        var isCustomerAuthorizdForCodPayment: Boolean? = null
        var locale: String? = null
        var queryString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                // A JSON null for this key throws at once. It is never read as false.
                1 -> isCustomerAuthorizdForCodPayment = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isCustomerAuthorizdForCodPayment",
                        "isCustomerAuthorizdForCodPayment", reader)
                2 -> locale = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locale", "locale", reader)
                3 -> queryString = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("queryString", "queryString", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so that the reader moves past the whole unknown entry,
                    // its name and its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty here. For example, a body with only
        // action and locale fails on isCustomerAuthorizdForCodPayment, the first missing field
        // checked.
        return CodAvailablityAuthResponse(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                isCustomerAuthorizdForCodPayment = isCustomerAuthorizdForCodPayment ?: throw
                Util.missingProperty("isCustomerAuthorizdForCodPayment",
                        "isCustomerAuthorizdForCodPayment", reader),
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                queryString = queryString ?: throw Util.missingProperty("queryString",
                        "queryString", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodAvailablityAuthResponse?) {
        // Null is refused here. Callers that need to write null must wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in the options list.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("isCustomerAuthorizdForCodPayment")
        booleanAdapter.toJson(writer, value_.isCustomerAuthorizdForCodPayment)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("queryString")
        stringAdapter.toJson(writer, value_.queryString)
        writer.endObject()
    }
}
