/*
 * Reads and writes PageMetaTagsItem as a JSON object with one key, "any". Its value goes through
 * Moshi's adapter for Any, so it may be any JSON value.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageMetaTagsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageMetaTagsItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("any")

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "any")

    override fun toString(): String = "GeneratedJsonAdapter(PageMetaTagsItem)"

    override fun fromJson(reader: JsonReader): PageMetaTagsItem {
        var any: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 only for "any"; every other key returns -1 and is skipped.
                // If the key is absent, the field stays null.
                0 -> any = anyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PageMetaTagsItem(
            any = any
        )
    }

    /**
     * Writes the "any" name followed by whatever the Any adapter emits for the value. A null item
     * throws unless this adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PageMetaTagsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("any")
        anyAdapter.toJson(writer, value.any)
        writer.endObject()
    }
}
