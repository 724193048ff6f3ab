/*
 * Converts ProfileBodySMSData to and from a JSON object with three boolean keys. A single Boolean
 * adapter, obtained at construction, serves all three fields. fromJson collects values into
 * nullable locals chosen by options index and then requires all three once the object closes.
 * toJson always writes all three keys in a fixed order. A JSON null or a missing key for any flag
 * throws.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileBodySMSDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileBodySMSData>() {
    /**
     * The indexes 0 to 2 must line up with the when cases in fromJson; any name not in this list
     * selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("c_vmmWhatsappNotification",
            "c_vmmSMSNotification", "c_vmmSMSEmailNotification")

    /**
     * One adapter serves all three flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(),
                    "c_vmmWhatsappNotification")

    /**
     * The capacity of 40 is the exact result length: 21 for the prefix, 18 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProfileBodySMSData").append(')')
    }

    /**
     * Null locals mark keys that have not been seen yet; a repeated key overwrites, so the last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): ProfileBodySMSData {
        var c_vmmWhatsappNotification: Boolean? = null
        var c_vmmSMSNotification: Boolean? = null
        var c_vmmSMSEmailNotification: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> c_vmmWhatsappNotification =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_vmmWhatsappNotification",
                                "c_vmmWhatsappNotification", reader)
                1 -> c_vmmSMSNotification =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_vmmSMSNotification",
                                "c_vmmSMSNotification", reader)
                2 -> c_vmmSMSEmailNotification =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_vmmSMSEmailNotification",
                                "c_vmmSMSEmailNotification", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must come before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"c_vmmWhatsappNotification":true,"c_vmmSMSNotification":false} gets
        // through the loop but throws here as missing c_vmmSMSEmailNotification.
        return ProfileBodySMSData(
                c_vmmWhatsappNotification = c_vmmWhatsappNotification ?: throw Util.missingProperty("c_vmmWhatsappNotification",
                        "c_vmmWhatsappNotification", reader),
                c_vmmSMSNotification = c_vmmSMSNotification ?: throw Util.missingProperty("c_vmmSMSNotification",
                        "c_vmmSMSNotification", reader),
                c_vmmSMSEmailNotification = c_vmmSMSEmailNotification ?: throw Util.missingProperty("c_vmmSMSEmailNotification",
                        "c_vmmSMSEmailNotification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileBodySMSData?) {
        if (value == null) {
            // Null is rejected; callers that must write null need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_vmmWhatsappNotification")
        booleanAdapter.toJson(writer, value.c_vmmWhatsappNotification)
        writer.name("c_vmmSMSNotification")
        booleanAdapter.toJson(writer, value.c_vmmSMSNotification)
        writer.name("c_vmmSMSEmailNotification")
        booleanAdapter.toJson(writer, value.c_vmmSMSEmailNotification)
        writer.endObject()
    }
}
