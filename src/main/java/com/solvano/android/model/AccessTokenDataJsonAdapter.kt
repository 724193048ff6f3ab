/*
 * Reads and writes AccessTokenData as a JSON object with Moshi, mapping the four snake_case keys
 * to the class properties. fromJson records in a bit mask which keys appeared. It calls the
 * primary constructor when all four were seen, and otherwise uses the Kotlin defaults constructor,
 * which it finds by reflection and caches.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessTokenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessTokenData>() {
    /**
     * selectName returns the position in this list, so this order fixes the branch indexes 0 to 3
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "scope",
            "token_type", "expires_in")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Uses the boxed Integer type so a JSON null reads as null, where a primitive int adapter
     * would fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expiresIn")

    @Volatile
    private var constructorRef: Constructor<AccessTokenData>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccessTokenData").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessTokenData {
        var accessToken: String? = null
        var scope: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        // Starts with every bit set. Reading key i clears bit i even when its value is null, so a
        // low bit that is still set means that key was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    tokenType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    expiresIn = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present, so no default is needed.
        if (mask == 0xFFFFFFF0.toInt()) {
            return AccessTokenData(
                accessToken = accessToken,
                scope = scope,
                tokenType = tokenType,
                expiresIn = expiresIn
            )
        } else {
            // Example: JSON with only access_token and expires_in leaves mask 0xFFFFFFF6, with
            // bits 1 and 2 set, so the defaults constructor fills scope and tokenType with null.
            val localConstructor: Constructor<AccessTokenData> =
                this.constructorRef ?: AccessTokenData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup is cached in the volatile field. Two threads may both look it up
                    // before either one stores it.
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                accessToken,
                scope,
                tokenType,
                expiresIn,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AccessTokenData?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null; wrapping the adapter with
            // nullSafe() is how to accept it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }
}
