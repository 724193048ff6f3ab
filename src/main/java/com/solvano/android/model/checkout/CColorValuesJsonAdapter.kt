/*
 * Converts between JSON objects and CColorValues with Moshi, mapping only the key "displayValue"
 * to a nullable String. fromJson skips other keys and tracks in bit 0 of a mask whether the key
 * appeared. If it did, the direct constructor is used; if not, a cached reflective constructor
 * applies the property's default. toJson always writes the key.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CColorValuesJsonAdapter(moshi: Moshi) : JsonAdapter<CColorValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayValue")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayValue")

    @Volatile
    private var constructorRef: Constructor<CColorValues>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CColorValues)"
    }

    override fun fromJson(reader: JsonReader): CColorValues? {
        var displayValue: String? = null

        // -1 sets every bit; reading "displayValue" clears bit 0, giving 0xFFFFFFFE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return CColorValues(displayValue)

        } else {
            // Reached with mask0 still -1. The constructor with signature (String, int mask,
            // marker) is cached in constructorRef and given that mask, so displayValue gets its
            // default of null.
            val localConstructor: Constructor<CColorValues> =
                this.constructorRef ?: CColorValues::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(displayValue, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CColorValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayValue")
        nullableStringAdapter.toJson(writer, value_.displayValue)
        writer.endObject()
    }
}
