/*
 * Converts ValidFrom to and from JSON objects with Moshi, using one delegate string adapter for
 * the "default" key. fromJson records in a bitmask which keys it has seen. It then calls the plain
 * constructor when every key was present, or the Kotlin default-arguments constructor otherwise.
 * toJson always writes the key.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidFromJsonAdapter(moshi: Moshi) : JsonAdapter<ValidFrom>() {
    /**
     * Cached reflective constructor, looked up on the first read that lacks a key; concurrent
     * first reads may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ValidFrom>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("default")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jsonMemberDefault")

    override fun toString(): String = "GeneratedJsonAdapter(ValidFrom)"

    override fun fromJson(reader: JsonReader): ValidFrom {
        var jsonMemberDefault: String? = null
        // All bits set means every property is still absent; bit 0 is cleared once "default" is
        // read, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jsonMemberDefault = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, so the key was seen; otherwise the bit that is still set
        // tells the synthetic constructor to apply the default.
        return if (mask0 == -2) {
            ValidFrom(
                jsonMemberDefault
            )
        } else {
            // Some properties were absent: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<ValidFrom> = this.constructorRef
                ?: ValidFrom::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                jsonMemberDefault,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidFrom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.jsonMemberDefault)
        writer.endObject()
    }
}
