/*
 * Converts a login body of two Facebook strings between JSON and NoMobileNoBodyDataWithFacebook
 * with Moshi. fromJson reads both keys in any order, skips unknown ones, and fails on a null or
 * missing value. toJson writes the two keys in list order through one shared String adapter.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NoMobileNoBodyDataWithFacebookJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoMobileNoBodyDataWithFacebook>() {
    /**
     * Index 0 and index 1 here match the when branches in fromJson, so this order must not change
     * on its own.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("c_facebookAuthproviderID", "c_facebookExternalID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "c_facebookAuthproviderID")

    /**
     * 52 is the exact label length: 21 for the prefix, 30 for the type name and 1 for the bracket.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NoMobileNoBodyDataWithFacebook").append(')') }

    override fun fromJson(reader: JsonReader): NoMobileNoBodyDataWithFacebook {
        var c_facebookAuthproviderID: String? = null
        var c_facebookExternalID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws immediately, and a repeated key overwrites the earlier
                // value.
                0 -> c_facebookAuthproviderID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader)
                1 -> c_facebookExternalID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_facebookExternalID", "c_facebookExternalID", reader)
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are dropped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen is still null at this point, so {"c_facebookExternalID":"x"} throws a
        // missing-property error for c_facebookAuthproviderID.
        return NoMobileNoBodyDataWithFacebook(
                c_facebookAuthproviderID = c_facebookAuthproviderID ?: throw
                        Util.missingProperty("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader),
                c_facebookExternalID = c_facebookExternalID ?: throw
                        Util.missingProperty("c_facebookExternalID", "c_facebookExternalID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoMobileNoBodyDataWithFacebook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_facebookAuthproviderID")
        stringAdapter.toJson(writer, value_.c_facebookAuthproviderID)
        writer.name("c_facebookExternalID")
        stringAdapter.toJson(writer, value_.c_facebookExternalID)
        writer.endObject()
    }
}
