/*
 * Converts a login body of four strings between JSON and MobileNoBodyDataWithGoogle using Moshi.
 * fromJson reads the object key by key. It matches each name against one option list and passes
 * every value through the same String adapter. The object is built only after all four keys have
 * been seen, and toJson writes them back in a fixed order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MobileNoBodyDataWithGoogleJsonAdapter(moshi: Moshi) : JsonAdapter<MobileNoBodyDataWithGoogle>() {
    /**
     * Each name's position here is the branch number in fromJson, so reordering this list without
     * also changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("login", "c_googleEmail", "c_googleAuthproviderID", "c_googleExternalID")

    /**
     * One String adapter serves all four fields, and the name passed in only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "login")

    /**
     * The capacity of 48 is the exact length of the label: 21 for the prefix, 26 for the type name
     * and 1 for the bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MobileNoBodyDataWithGoogle").append(')') }

    override fun fromJson(reader: JsonReader): MobileNoBodyDataWithGoogle {
        var login: String? = null
        var c_googleEmail: String? = null
        var c_googleAuthproviderID: String? = null
        var c_googleExternalID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any listed key throws at once, and a key that appears
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
                        reader)
                1 -> c_googleEmail = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_googleEmail", "c_googleEmail", reader)
                2 -> c_googleAuthproviderID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_googleAuthproviderID", "c_googleAuthproviderID", reader)
                3 -> c_googleExternalID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_googleExternalID", "c_googleExternalID", reader)
                -1 -> {
                    // For an unlisted key, selectName returns -1 without consuming it, so the name
                    // and then its value must both be skipped; for example, "x":1 is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, so {"login":"a"} gets through the loop but then fails
        // with a missing-property error for c_googleEmail.
        return MobileNoBodyDataWithGoogle(
                login = login ?: throw Util.missingProperty("login", "login", reader),
                c_googleEmail = c_googleEmail ?: throw Util.missingProperty("c_googleEmail", "c_googleEmail",
                        reader),
                c_googleAuthproviderID = c_googleAuthproviderID ?: throw
                        Util.missingProperty("c_googleAuthproviderID", "c_googleAuthproviderID", reader),
                c_googleExternalID = c_googleExternalID ?: throw
                        Util.missingProperty("c_googleExternalID", "c_googleExternalID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileNoBodyDataWithGoogle?) {
        // Nullable values must be wrapped with nullSafe(), which keeps null from reaching this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)
        writer.name("c_googleEmail")
        stringAdapter.toJson(writer, value_.c_googleEmail)
        writer.name("c_googleAuthproviderID")
        stringAdapter.toJson(writer, value_.c_googleAuthproviderID)
        writer.name("c_googleExternalID")
        stringAdapter.toJson(writer, value_.c_googleExternalID)
        writer.endObject()
    }
}
