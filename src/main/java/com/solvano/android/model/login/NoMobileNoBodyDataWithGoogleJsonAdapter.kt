/*
 * Converts NoMobileNoBodyDataWithGoogle to and from a JSON object with the keys c_googleEmail,
 * c_googleAuthproviderID and c_googleExternalID, and uses one shared String adapter for all three.
 * fromJson gathers the values in nullable locals and builds the object only after the whole JSON
 * object is read, so the keys may come in any order. toJson always writes the three keys in a
 * fixed order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoMobileNoBodyDataWithGoogleJsonAdapter(
    moshi: Moshi // moshi instance is passed to get JsonAdapters of other classes used by this class
) : JsonAdapter<NoMobileNoBodyDataWithGoogle>() {
    /**
     * The order of these names gives the 0, 1 and 2 branches in fromJson, so reordering them would
     * swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("c_googleEmail", "c_googleAuthproviderID", "c_googleExternalID")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "c_googleEmail")


    override fun fromJson(reader: JsonReader): NoMobileNoBodyDataWithGoogle {
        var c_googleEmail: String? = null
        var c_googleAuthproviderID: String? = null
        var c_googleExternalID: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull, which
                // is a different error from a missing key.
                0 -> c_googleEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_googleEmail", "c_googleEmail", reader)

                1 -> c_googleAuthproviderID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_googleAuthproviderID", "c_googleAuthproviderID", reader)

                2 -> c_googleExternalID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_googleExternalID", "c_googleExternalID", reader)

                -1 ->  {
                    // An unknown key has its name and then its value skipped, so extra fields in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A local that is still null here means its key never appeared. For example, the input
        // {"c_googleEmail":"a"} throws missingProperty for c_googleAuthproviderID.
        return NoMobileNoBodyDataWithGoogle(c_googleEmail
            ?: throw Util.missingProperty("c_googleEmail", "c_googleEmail", reader), c_googleAuthproviderID
            ?: throw Util.missingProperty("c_googleAuthproviderID", "c_googleAuthproviderID", reader
            ), c_googleExternalID
            ?: throw Util.missingProperty("c_googleExternalID", "c_googleExternalID", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoMobileNoBodyDataWithGoogle?) {
        if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("c_googleEmail")
        stringAdapter.toJson(writer, value_.c_googleEmail)


        writer.name("c_googleAuthproviderID")
        stringAdapter.toJson(writer, value_.c_googleAuthproviderID)


        writer.name("c_googleExternalID")
        stringAdapter.toJson(writer, value_.c_googleExternalID)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"NoMobileNoBodyDataWithGoogle"})"
}
