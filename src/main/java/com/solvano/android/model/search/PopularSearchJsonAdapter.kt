/*
 * Reads and writes PopularSearch JSON for Moshi, routing the single "value" key through a nested
 * String adapter and skipping all other keys. In fromJson, a one-bit mask decides between direct
 * construction and the default-arguments constructor. That constructor is looked up by reflection
 * only when it is first needed.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularSearch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<PopularSearch>? = null

    /**
     * Capacity 35 matches the text: 21 characters of the prefix, 13 of "PopularSearch" and one
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PopularSearch").append(')')
        }

    override fun fromJson(reader: JsonReader): PopularSearch {
        var value: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that "value" was present, even as JSON null.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // For an object without "value" the mask stays -1, not 0xfffffffe, and the reflective
        // branch builds the instance.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters match the constructor's, no need for reflection at all
            return PopularSearch(
                value
            )
        } else {
            // Call the synthetic constructor with the parameters and a mask
            val localConstructor: Constructor<PopularSearch> = this.constructorRef ?: kotlin.run {
                // The int and marker parameters are the ones Kotlin appends to a constructor with
                // default arguments.
                val constructor = PopularSearch::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
                constructor
            }
            return localConstructor.newInstance(
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PopularSearch?) {
        // Null input throws; nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
