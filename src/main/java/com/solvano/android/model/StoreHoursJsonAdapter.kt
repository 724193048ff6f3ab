/*
 * Converts StoreHours to and from a JSON object whose single key any holds an arbitrary value,
 * read and written by Moshi's adapter for Any. fromJson records in a one-bit mask whether any
 * appeared. It builds the object directly when the key was present, or through a cached defaults
 * constructor when it was not; toJson writes the one key back.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreHoursJsonAdapter(moshi: Moshi) : JsonAdapter<StoreHours>() {
    private val options: JsonReader.Options = JsonReader.Options.of("any")

    /**
     * Moshi's Any adapter reads JSON into maps, lists, strings, doubles, booleans or null, so a
     * number comes back as a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "any")

    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreHours)"
    }

    override fun fromJson(reader: JsonReader): StoreHours? {
        var constructorRef = constructorRef
        var any: Any? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    any = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning any was present. An empty object {} leaves mask at
        // -1 and goes through the defaults constructor.
        if (mask == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreHours(any)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            if (constructorRef == null) {
                // The parameter list is the single property, then the int mask, then the marker
                // type; it must match the declared signature or the lookup throws.
                constructorRef = StoreHours::class.java.getDeclaredConstructor(
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            val instance = constructorRef.newInstance(any, mask, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("any")
        nullableAnyAdapter.toJson(writer, value_.any)
        writer.endObject()
    }

    /**
     * Declared after fromJson but only read when fromJson runs, after construction, so it already
     * holds null or a cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StoreHours>? = null
}
