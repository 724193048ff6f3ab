/*
 * Converts Specifications to and from a JSON object whose keys attribute, name and value match the
 * property names. fromJson reads keys in any order through one shared nullable String adapter and
 * tracks the keys it has read in a three-bit mask. It then builds through the plain constructor or
 * a lazily cached reflective one, and toJson writes the three keys back in a fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JSON adapter for [Specifications] — see [SizeChartJsonAdapter]. */
internal class SpecificationsJsonAdapter(moshi: Moshi) : JsonAdapter<Specifications>() {
    /**
     * selectName returns indices 0 to 2 in this order, and they map to mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attribute",
        "name",
        "value",
    )

    /**
     * One adapter serves all three properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attribute")

    @Volatile
    private var constructorRef: Constructor<Specifications>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Specifications)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Specifications? {
        var attribute: String? = null
        var name: String? = null
        var value: String? = null
        // All bits start set; bit n is cleared when the key with index n is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null counts as read, and a repeated key replaces the
                    // earlier value.
                    attribute = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Keys outside the table are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means bits 1, 2 and 4 are all cleared, so all three keys appeared.
        return if (mask0 == -8) {
            Specifications(
                attribute = attribute,
                name = name,
                value = value,
            )
        } else {
            val constructor = constructorRef ?: Specifications::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // For the input {"name":"x"}, mask0 is -3, so attribute and value take their default
            // of null through the synthetic constructor.
            constructor.newInstance(attribute, name, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Specifications?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute")
        nullableStringAdapter.toJson(writer, value_.attribute)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
