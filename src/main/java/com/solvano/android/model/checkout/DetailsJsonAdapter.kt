/*
 * Reads and writes Details as a JSON object with the single nullable string key "shipmentId",
 * skipping any other key. fromJson tracks whether the key appeared in mask0 and picks the direct
 * constructor when it did. When the key is missing, it uses a reflective defaults constructor that
 * is cached in constructorRef after the first lookup. toJson always writes the key from the
 * shipmentId property.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Details>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shipmentId")

    @Volatile
    private var constructorRef: Constructor<Details>? = null

    /**
     * Capacity 29 fits the text exactly: 21 characters of prefix, 7 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Details").append(')')
    }

    override fun fromJson(reader: JsonReader): Details {
        var shipmentId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shipmentId = nullableStringAdapter.fromJson(reader)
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
        // Example: {"shipmentId":"a"} clears bit 0, so -1 becomes 0xfffffffe and the direct call
        // runs, while {} or {"x":1} keeps -1 and goes to the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Details(
                shipmentId = shipmentId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Details> = this.constructorRef ?:
                Details::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Only reached when "shipmentId" was absent; the set bit 0 makes Kotlin apply the
            // declared default of null.
            return localConstructor.newInstance(
                shipmentId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Details?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipmentId")
        nullableStringAdapter.toJson(writer, value.shipmentId)
        writer.endObject()
    }
}
