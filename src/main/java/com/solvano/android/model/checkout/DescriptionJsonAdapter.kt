/*
 * Converts a Description to and from a JSON object whose only known key is "default", a nullable
 * string. fromJson reads that key into a local and records its presence in a bit mask. It then
 * builds the result through the plain constructor or through a cached reflective defaults
 * constructor. toJson writes the same key back from jsonMemberDefault.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Description>() {
    /**
     * Index 0 of this list is what selectName returns for "default", which the 0 branch in
     * fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jsonMemberDefault")

    /**
     * Filled on the first object that lacks "default"; volatile so other threads see it, and a
     * race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Description>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Description").append(')')
    }

    override fun fromJson(reader: JsonReader): Description {
        var jsonMemberDefault: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jsonMemberDefault = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with every bit set, and reading "default" clears bit 0 to give
        // 0xfffffffe, so a present key, even with a JSON null, takes the direct path while an
        // absent key leaves -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Description(
                jsonMemberDefault = jsonMemberDefault,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Description> = this.constructorRef ?:
                Description::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With bit 0 still set, the defaults constructor uses Description's declared default
            // instead of the passed null; the final null fills the marker parameter.
            return localConstructor.newInstance(
                jsonMemberDefault,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Description?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value.jsonMemberDefault)
        writer.endObject()
    }
}
