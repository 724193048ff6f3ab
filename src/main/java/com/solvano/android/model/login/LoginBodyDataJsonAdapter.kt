/*
 * Converts LoginBodyData to and from a JSON object whose type key is required and must be a
 * non-null string. fromJson skips unknown keys, and if type appears more than once the last value
 * wins.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginBodyDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LoginBodyData>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun toString(): String =
            StringBuilder(35).append("GeneratedJsonAdapter(").append("LoginBodyData").append(')').toString()

    override fun fromJson(reader: JsonReader): LoginBodyData {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for type fails here, which is a separate error from
                    // the key being absent.
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // type can still be null here only when the key never appeared, so the error reports a
        // missing property.
        return LoginBodyData(
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginBodyData?) {
        // A null LoginBodyData is rejected, so callers that need to write one must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
