/*
 * Reads and writes ShippingIdBodyData as a JSON object with one key, "id", through a shared
 * nullable String adapter. fromJson clears bit 0 of a mask when "id" appears. The mask then picks
 * either the plain constructor or a reflective one that is cached on first use and lets the
 * missing id take its default.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingIdBodyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingIdBodyData>() {
    @Volatile
    private var constructorRef: Constructor<ShippingIdBodyData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingIdBodyData)"

    override fun fromJson(reader: JsonReader): ShippingIdBodyData {
        var id: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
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
        // -2 is -1 with bit 0 cleared, so "id" was present, even if its value was JSON null.
        if (mask0 == -2) {
            return ShippingIdBodyData(
                    id = id
            )
        }
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<ShippingIdBodyData> = this.constructorRef
                ?: ShippingIdBodyData::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Here mask0 is still -1, so bit 0 tells the constructor to use the default for id.
        return localConstructor.newInstance(
                id,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingIdBodyData?) {
        // A null value is rejected and must be handled by a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
