/*
 * Converts LoginData to and from a JSON object with the keys Status and Details. fromJson records
 * which keys it read in a two-bit mask. A complete object goes straight to the constructor, and a
 * partial one goes through a cached reflective defaults constructor. toJson always writes both
 * keys.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginData>() {
    /**
     * Index 0 maps to bit 1 and index 1 maps to bit 2. Matching is on exact names, so keys in
     * other letter cases fall into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Status", "Details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<LoginData>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LoginData").append(')')
        }

    override fun fromJson(reader: JsonReader): LoginData {
        var status: String? = null
        var details: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits were cleared. If only Status appears, mask0 is -2, and the
        // reflective path gives details its declared default of null.
        return if (mask0 == -4) {
            LoginData(
                status = status,
                details = details
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Two Strings, the Int mask and the marker type together select Kotlin's synthetic
                // constructor for default arguments. It is cached in constructorRef so the lookup
                // runs at most once per call that finds the field empty.
                localConstructor = LoginData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor!!.newInstance(status, details, mask0, null)
        }
    }

    /**
     * Null input throws instead of writing JSON null. Use nullSafe() when the value may be absent.
     */
    override fun toJson(writer: JsonWriter, value: LoginData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("Details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
