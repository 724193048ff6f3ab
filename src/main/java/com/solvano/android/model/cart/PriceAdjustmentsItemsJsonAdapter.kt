/*
 * Converts PriceAdjustmentsItems to and from a JSON object whose only recognised key is "_type".
 * fromJson skips every other key, reads "_type" through a nullable String adapter and clears bit 0
 * of a mask when the key appears. With the key present the primary constructor is used; otherwise
 * a reflectively found default-argument constructor, cached in constructorRef, is called with the
 * mask. toJson writes the type under "_type".
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceAdjustmentsItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceAdjustmentsItems>() {

    @Volatile
    private var constructorRef: Constructor<PriceAdjustmentsItems>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(PriceAdjustmentsItems)"

    override fun fromJson(reader: JsonReader): PriceAdjustmentsItems {
        var type: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so it replaces the default
                    // rather than falling back to it.
                    mask = mask and 0b01.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared; an empty object leaves the mask at -1 and takes the
        // reflective path.
        if (mask == -2) {
            return PriceAdjustmentsItems(type)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = run {
            val c = this.constructorRef
            if (c == null) {
                PriceAdjustmentsItems::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            } else {
                c
            }
        }
        // The trailing null fills the marker parameter of the default-argument constructor.
        return localConstructor.newInstance(type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PriceAdjustmentsItems?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
