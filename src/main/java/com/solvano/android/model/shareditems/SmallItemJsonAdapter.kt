/*
 * Reads and writes SmallItem JSON objects with Moshi, sending all three string properties through
 * one shared nullable String adapter. fromJson matches keys against options and skips any unknown
 * key together with its value. It builds SmallItem with null for every key that never appeared,
 * which equals the class's own null defaults, so no bitmask or reflective constructor is needed.
 * toJson writes alt, title and url in that order.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmallItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmallItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("alt", "title", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alt")

    override fun toString(): String = "GeneratedJsonAdapter(SmallItem)"

    override fun fromJson(reader: JsonReader): SmallItem {
        var alt: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alt = nullableStringAdapter.fromJson(reader) // alt (nullable property)
                1 -> title = nullableStringAdapter.fromJson(reader) // title (nullable property)
                2 -> url = nullableStringAdapter.fromJson(reader) // url (nullable property)
                -1 -> reader.skipName().also { reader.skipValue() } // unknown_name -> skip its value
            }
        }
        reader.endObject()
        // A key given as JSON null and a missing key both end up as null here, so the two cases
        // cannot be told apart afterwards.
        return SmallItem(
            alt = alt,
            title = title,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmallItem?) {
        // A null value is rejected outright, so callers holding a nullable SmallItem must handle
        // null before calling.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.alt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
