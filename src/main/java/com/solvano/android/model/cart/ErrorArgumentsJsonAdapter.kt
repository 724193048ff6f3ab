/*
 * Converts ErrorArguments to and from a JSON object with the keys statusCode and statusMessage.
 * Both fields are read through one nullable String delegate. Which keys were seen is tracked in a
 * bit mask, and fromJson uses it to pick between the direct constructor and a cached reflective
 * defaults constructor. toJson writes both keys every time, including null values.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ErrorArguments].
 */
public class ErrorArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorArguments>() {
    /**
     * selectName returns 0 for statusCode and 1 for statusMessage, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusMessage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<ErrorArguments>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ErrorArguments").append(')')
    }

    public override fun fromJson(reader: JsonReader): ErrorArguments {
        var statusCode: String? = null
        var statusMessage: String? = null
        // All bits start set; reading statusCode clears bit 0 and statusMessage clears bit 1, even
        // when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both low bits are cleared, so both keys were present. With only
        // statusCode seen, the mask is 0xFFFFFFFD and statusMessage falls back to its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ErrorArguments(
                statusCode = statusCode,
                statusMessage = statusMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorArguments> = this.constructorRef ?:
            ErrorArguments::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes both values, then the mask selecting which defaults apply, then null for the
            // marker parameter; the constructor found is kept in constructorRef for later calls.
            localConstructor.newInstance(
                statusCode,
                statusMessage,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, value_: ErrorArguments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        nullableStringAdapter.toJson(writer, value_.statusCode)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.endObject()
    }
}
