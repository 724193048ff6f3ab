/*
 * Converts RegisteredTill to and from a JSON object keyed "code" and "name", reading and writing
 * both through one nullable string adapter. fromJson tracks which keys it saw in a bitmask. When
 * both appeared it calls the plain constructor; otherwise it uses a cached reflective constructor
 * that applies the defaults.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [RegisteredTill].
 */
public class RegisteredTillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegisteredTill>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<RegisteredTill>? = null

    override fun fromJson(reader: JsonReader): RegisteredTill {
        var code: String? = null
        var name: String? = null
        // Every bit starts set and each key read clears its own bit, so any bit left set marks a
        // parameter that keeps its default. With only "code" present the mask ends at 0xfffffffe,
        // and bit 1 still set makes name default to null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> { name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, that is, both keys were read, even if their
        // values were JSON null.
        if (mask0 == 0xfffffffc.toInt()) {
            return RegisteredTill(
                code = code,
                name = name
            )
        } else {
            // Resolves the constructor that takes both fields, the int mask and a marker, once,
            // and caches it for later calls.
            val localConstructor: Constructor<RegisteredTill> = this.constructorRef ?:
                RegisteredTill::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisteredTill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 21 + 14 + 1 characters.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("RegisteredTill").append(')')
        }
}
