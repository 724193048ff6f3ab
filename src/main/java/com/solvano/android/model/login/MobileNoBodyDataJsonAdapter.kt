/*
 * Converts MobileNoBodyData to and from a single-key JSON object. Because login has no default and
 * cannot be null, fromJson needs no mask or reflective constructor. It rejects a null login as
 * soon as it is read and rejects a missing one after the object closes.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileNoBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileNoBodyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login")

    /**
     * The adapter is non-null, so it may still return null for a JSON null; the explicit check
     * below turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "login")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MobileNoBodyData").append(')')
        }

    override fun fromJson(reader: JsonReader): MobileNoBodyData {
        var login: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    login = stringAdapter.fromJson(reader)
                    // A literal "login": null fails here, naming both the property and the JSON
                    // key, with the reader's path.
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This throw covers only an absent key, because a present null has already failed above.
        return MobileNoBodyData(
            login = login ?: throw Util.missingProperty("login", "login", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MobileNoBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value.login)
        writer.endObject()
    }
}
