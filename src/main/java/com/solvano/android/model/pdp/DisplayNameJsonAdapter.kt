/*
 * Converts DisplayName to and from a JSON object holding a single "default" string. It falls back
 * to the Kotlin default-argument constructor when the key is missing.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//noinspection SuspiciousIndentation
class DisplayNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayName>() {
    /**
     * selectName maps "default" to 0 and unknown keys to -1, which are then skipped together with
     * their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jsonMemberDefault")

    /**
     * Filled lazily with the synthetic constructor taking the value, a bit mask and a marker;
     * volatile makes the cached reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DisplayName>? = null

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("DisplayName").append(')') }

    override fun fromJson(reader: JsonReader): DisplayName {
        var jsonMemberDefault: String? = null
        // All bits start set; reading "default" clears bit 0, whether the value is a string or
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
        // Equal only when bit 0 is cleared, that is when the key appeared, so no default is
        // needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return DisplayName(
                jsonMemberDefault = jsonMemberDefault
            )
        }
        val localConstructor: Constructor<DisplayName> = this.constructorRef ?:
                DisplayName::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which parameters to default: with the key absent, mask -1
        // keeps bit 0 set and jsonMemberDefault becomes null.
        return localConstructor.newInstance(
            jsonMemberDefault,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.jsonMemberDefault)
        writer.endObject()
    }
}
