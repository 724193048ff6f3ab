/*
 * Maps DisplayName to a JSON object with one nullable string key, "default", held in
 * jsonMemberDefault. fromJson walks the object, keeps the last value seen for that key and drops
 * unknown keys. A mask then decides between the direct constructor and a defaults constructor that
 * is looked up once and reused. toJson writes the single key and needs a non-null value.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisplayName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jsonMemberDefault")

    @Volatile
    private var constructorRef: Constructor<DisplayName>? = null

    /**
     * 33 equals the 21-character prefix plus 11 for "DisplayName" plus one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DisplayName").append(')')
    }

    override fun fromJson(reader: JsonReader): DisplayName {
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
                    // skipName has already consumed the key, so skipValue drops the whole value,
                    // nested objects included, and hasNext then sees the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "default" appears twice, the later value wins and bit 0 is already clear, so mask0
        // still equals 0xfffffffe.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DisplayName(
                jsonMemberDefault = jsonMemberDefault,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DisplayName> = this.constructorRef ?:
                DisplayName::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                jsonMemberDefault,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DisplayName?) {
        // A null DisplayName is rejected here, so callers that may pass null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value.jsonMemberDefault)
        writer.endObject()
    }
}
