/*
 * Converts ErrorFault to and from a JSON object with one arguments key, handing the nested object
 * to a nullable ErrorArguments delegate obtained from Moshi. fromJson records whether the key
 * appeared in a bit mask. It calls the constructor directly when the key is present and uses a
 * cached reflective defaults constructor when it is absent. toJson always writes the arguments
 * key.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ErrorFault].
 */
public class ErrorFaultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorFault>() {
    private val options: JsonReader.Options = JsonReader.Options.of("arguments")

    /**
     * The delegate is nullable, so "arguments": null yields a null field instead of an error.
     */
    private val nullableErrorArgumentsAdapter: JsonAdapter<ErrorArguments?> =
            moshi.adapter(ErrorArguments::class.java, emptySet(), "arguments")

    @Volatile
    private var constructorRef: Constructor<ErrorFault>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ErrorFault").append(')')
    }

    public override fun fromJson(reader: JsonReader): ErrorFault {
        var arguments: ErrorArguments? = null
        // Only bit 0 is used; it is cleared when arguments is read, including when its value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arguments = nullableErrorArgumentsAdapter.fromJson(reader)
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
        // 0xFFFFFFFE means bit 0 was cleared, so the key was present; an object without arguments
        // keeps the mask at -1 and takes the reflective path, where the field's default applies.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ErrorFault(
                    arguments = arguments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorFault> = this.constructorRef ?:
            ErrorFault::class.java.getDeclaredConstructor(ErrorArguments::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the defaults constructor to ignore the passed null for arguments and
            // use the default instead; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    arguments,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null ErrorFault throws, while a null arguments field is passed on to the nullable
     * delegate.
     */
    public override fun toJson(writer: JsonWriter, value_: ErrorFault?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arguments")
        nullableErrorArgumentsAdapter.toJson(writer, value_.arguments)
        writer.endObject()
    }
}
