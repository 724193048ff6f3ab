/*
 * Reads and writes a Description as a JSON object with one "default" string. It goes through
 * Kotlin's default-argument constructor when that key is absent.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//noinspection SuspiciousIndentation
class DescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Description>() {
    /**
     * selectName returns 0 for "default", the only entry here; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jsonMemberDefault")

    /**
     * Reflective lookup of the default-argument constructor, done on first need and reused;
     * volatile so the stored reference is seen across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Description>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Description").append(')') }

    override fun fromJson(reader: JsonReader): Description {
        var jsonMemberDefault: String? = null
        // Bit 0 starts set and is cleared only when "default" is read, even if its value is JSON
        // null.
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
        // 0xfffffffe means bit 0 was cleared, so the key was present and the plain constructor
        // suffices.
        if (mask0 == 0xfffffffe.toInt()) {
            return Description(
                jsonMemberDefault = jsonMemberDefault
            )
        }
        val localConstructor: Constructor<Description> = this.constructorRef ?:
                Description::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {} the mask stays -1, which tells the constructor to apply the parameter's default
        // of null; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            jsonMemberDefault,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.jsonMemberDefault)
        writer.endObject()
    }
}
