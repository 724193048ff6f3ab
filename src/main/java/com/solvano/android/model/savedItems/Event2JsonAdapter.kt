/*
 * Reads and writes Event2 as a JSON object holding only the _type key, for Moshi. fromJson uses a
 * one-bit mask to track whether the key appeared. It calls the constructor directly when the key
 * was present and goes reflectively through the defaults constructor when it was absent.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Event2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * The constructor is cached after the first reflective lookup, so later objects that lack
     * _type skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Event2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Event2)"

    override fun fromJson(reader: JsonReader): Event2 {
        var type: String? = null
        // Bit 0 is cleared once _type is read, even as JSON null, so an empty object leaves mask0
        // at -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra fields never make
                    // parsing fail.
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means _type was present; -1 means it was absent.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return Event2(
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    Event2::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
                    // Because bit 0 of mask0 is set, the constructor uses the declared default for
                    // type instead of the passed null.
                    return localConstructor.newInstance(
                            type,
                            mask0,
                            /* DefaultConstructorMarker */ null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Event2?) {
        // Null is rejected instead of being written out as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
