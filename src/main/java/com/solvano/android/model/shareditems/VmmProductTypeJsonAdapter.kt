/*
 * Reads and writes VmmProductType as a JSON object holding only the key any, whose value is parsed
 * with Moshi's untyped Any adapter and can be any JSON kind.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VmmProductTypeJsonAdapter(moshi: Moshi) : JsonAdapter<VmmProductType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("any")
    /**
     * Moshi's Any adapter reads JSON as maps, lists, strings, doubles, booleans or null, so a
     * whole-number JSON value comes back as a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "any")
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VmmProductType").append(')')
    }

    override fun fromJson(reader: JsonReader): VmmProductType {
        reader.beginObject()
        var any: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> any = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Every key other than any is discarded, including nested structures.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VmmProductType(
            any = any
        )
    }

    override fun toJson(writer: JsonWriter, value_: VmmProductType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("any")
        nullableAnyAdapter.toJson(writer, value_.any)
        writer.endObject()
    }
}
