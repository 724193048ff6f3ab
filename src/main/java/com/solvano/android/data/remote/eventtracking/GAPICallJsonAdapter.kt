/*
 * Reads and writes GAPICall as a flat JSON object with four string keys. fromJson walks the
 * object, sends each known key to the shared string adapter by its index in options, and skips any
 * other key. It then calls the constructor directly; toJson emits the four keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GAPICallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GAPICall>() {
    /**
     * The order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressid",
            "addressname", "miscellaneous", "requestkey")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressid")

    /**
     * The capacity of 30 equals the length of the built string.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("GAPICall").append(')')
        }

    /**
     * No bitmask is kept because GAPICall declares no defaults. A missing key simply leaves its
     * field null, the same as an explicit JSON null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GAPICall {
        var addressid: String? = null
        var addressname: String? = null
        var miscellaneous: String? = null
        var requestkey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addressid = nullableStringAdapter.fromJson(reader)
                1 -> addressname = nullableStringAdapter.fromJson(reader)
                2 -> miscellaneous = nullableStringAdapter.fromJson(reader)
                3 -> requestkey = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GAPICall(addressid = addressid,
                addressname = addressname,
                miscellaneous = miscellaneous,
                requestkey = requestkey
            )
    }

    /**
     * Null fields are passed to the string adapter as they are; whether they appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GAPICall?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressid")
        nullableStringAdapter.toJson(writer, value_.addressid)
        writer.name("addressname")
        nullableStringAdapter.toJson(writer, value_.addressname)
        writer.name("miscellaneous")
        nullableStringAdapter.toJson(writer, value_.miscellaneous)
        writer.name("requestkey")
        nullableStringAdapter.toJson(writer, value_.requestkey)
        writer.endObject()
    }
}
