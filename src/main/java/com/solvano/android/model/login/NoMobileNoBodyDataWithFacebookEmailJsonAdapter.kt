/*
 * Converts a login body of three Facebook strings between JSON and
 * NoMobileNoBodyDataWithFacebookEmail with Moshi. fromJson fills one nullable local per key while
 * it walks the object, skips unknown keys, and builds the object only when all three are present.
 * toJson writes the same three names in list order through the shared String adapter.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NoMobileNoBodyDataWithFacebookEmailJsonAdapter(moshi: Moshi) :
        JsonAdapter<NoMobileNoBodyDataWithFacebookEmail>() {
    /**
     * The position of each name is the index that selectName returns and the branch it selects in
     * fromJson, so this list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("c_facebookEmail", "c_facebookAuthproviderID", "c_facebookExternalID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "c_facebookEmail")

    /**
     * The capacity of 57 equals the label's length: 21 for the prefix, 35 for the type name and 1
     * for the bracket.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("NoMobileNoBodyDataWithFacebookEmail").append(')') }

    override fun fromJson(reader: JsonReader): NoMobileNoBodyDataWithFacebookEmail {
        var c_facebookEmail: String? = null
        var c_facebookAuthproviderID: String? = null
        var c_facebookExternalID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value under a known key throws here instead of being treated as absent.
                0 -> c_facebookEmail = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_facebookEmail", "c_facebookEmail", reader)
                1 -> c_facebookAuthproviderID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader)
                2 -> c_facebookExternalID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("c_facebookExternalID", "c_facebookExternalID", reader)
                -1 -> {
                    // For an unmatched name, selectName leaves it unread, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the loop, so
        // {"c_facebookEmail":"e","c_facebookExternalID":"x"} fails here on the missing
        // c_facebookAuthproviderID.
        return NoMobileNoBodyDataWithFacebookEmail(
                c_facebookEmail = c_facebookEmail ?: throw Util.missingProperty("c_facebookEmail",
                        "c_facebookEmail", reader),
                c_facebookAuthproviderID = c_facebookAuthproviderID ?: throw
                        Util.missingProperty("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader),
                c_facebookExternalID = c_facebookExternalID ?: throw
                        Util.missingProperty("c_facebookExternalID", "c_facebookExternalID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoMobileNoBodyDataWithFacebookEmail?) {
        // Nullable values must go through nullSafe(), because this adapter rejects null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_facebookEmail")
        stringAdapter.toJson(writer, value_.c_facebookEmail)
        writer.name("c_facebookAuthproviderID")
        stringAdapter.toJson(writer, value_.c_facebookAuthproviderID)
        writer.name("c_facebookExternalID")
        stringAdapter.toJson(writer, value_.c_facebookExternalID)
        writer.endObject()
    }
}
