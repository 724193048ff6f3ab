/*
 * Reads and writes AuthorizationStatus as a JSON object with the keys code, _type, message and
 * status. fromJson reads each known key through either the shared string adapter or the boxed Int
 * adapter. It clears that key's bit in mask1, using bits 0 to 3 in options order, and skips
 * unknown names with their values. With all four bits cleared it uses the plain constructor.
 * Otherwise it hands mask1 to a reflectively found, cached constructor, so each bit still set
 * leaves its property at its default. toJson writes all four keys in the same order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorizationStatusJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "_type", "message",
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Looked up for the boxed Integer, so a JSON null status reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<AuthorizationStatus>? = null

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("AuthorizationStatus").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): AuthorizationStatus {
        reader.beginObject()
        var code: String? = null
        var type: String? = null
        var message: String? = null
        var status: Int? = null
        var mask1: Int = -1
        // A repeated key is read again and its later value overwrites the earlier one; its bit is
        // simply cleared twice.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 from -1 leaves -16. With only code and status present, mask1 is -1
        // & -2 & -9 = -10, so bits 1 and 2 stay set and the reflective path gives type and message
        // their defaults.
        if (mask1 == -16) {
            return AuthorizationStatus(code, type, message, status)
        }
        // Absent fields fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<AuthorizationStatus> =
                this.constructorRef ?: AuthorizationStatus::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(code, type, message, status, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizationStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
