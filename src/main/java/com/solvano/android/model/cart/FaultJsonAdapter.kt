/*
 * Converts a Fault to and from a JSON object with the keys arguments, type and message, handing
 * each value to an adapter obtained from Moshi. fromJson reads the keys in any order into locals
 * and records in a bit mask which keys appeared. It then builds the Fault either directly or
 * through its default-argument constructor. toJson writes all three keys in a fixed order. The
 * only state kept between calls is the cached constructor.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Fault>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, so the when branches below must keep the
     * same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arguments", "type", "message")
    private val nullableArgumentsAdapter: JsonAdapter<Arguments?> =
            moshi.adapter<Arguments?>(Arguments::class.java, emptySet(), "arguments")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Fault>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Fault").append(')')
    }

    override fun fromJson(reader: JsonReader): Fault {
        var arguments: Arguments? = null
        var type: String? = null
        var message: String? = null
        // Every bit starts set, meaning that parameter takes its default; reading a key clears its
        // bit even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arguments = nullableArgumentsAdapter.fromJson(reader)

                    // Clear the default bit for "arguments".
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)

                    // Clear the default bit for "type".
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)

                    // Clear the default bit for "message".
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were present and no default is
        // needed.
        if (mask0 == -8) {
            return Fault(
                    arguments = arguments,
                    type = type,
                    message = message
            )
        } else {
            // Example: if only type is present, mask0 is -1 and not 2, which is -3; bits 0 and 2
            // stay set, so this constructor applies the defaults for arguments and message. The
            // lookup is stored in constructorRef and reused on later calls.
            val localConstructor: Constructor<Fault> = constructorRef ?:
            @Suppress("DEPRECATION")
            Fault::class.java.getDeclaredConstructor(Arguments::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                    arguments,
                    type,
                    message,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null Fault throws instead of writing JSON null; wrapping the adapter with nullSafe() lets
     * it accept null.
     */
    override fun toJson(writer: JsonWriter, value_: Fault?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arguments")
        nullableArgumentsAdapter.toJson(writer, value_.arguments)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
