/*
 * Serialises Notes as a JSON object with keys "_type" and "link", both read and written through
 * one nullable String adapter. fromJson clears one mask bit per key found. When either key is
 * absent, it calls the defaults-aware constructor, which is cached after its first reflective
 * lookup. toJson rejects a null Notes and writes both keys.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Notes>? = null

    /**
     * 27 is the length of "GeneratedJsonAdapter(Notes)".
     */
    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Notes").append(')')
        }

    public override fun fromJson(reader: JsonReader): Notes {
        var type: String? = null
        var link: String? = null
        // Only bits 0 and 1 matter, one for each of the two properties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Keys other than _type and link are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is ~3, meaning both keys were seen. An empty object {} leaves mask0 at -1, so type
        // and link both take their default null through the synthetic constructor.
        if (mask0 == -4) {
            return Notes(type, link)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = Notes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(type, link, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Notes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
