/*
 * Reads and writes AppliedDiscount as a JSON object whose only known key is "type". fromJson
 * clears bit 0 of mask1 when that key is read and skips other names together with their values. If
 * the key was read, it calls the plain constructor; otherwise it passes mask1 to a reflectively
 * found constructor, cached in constructorRef, so type keeps its default of null. toJson writes
 * the key for every value, and the writer's serializeNulls setting decides whether a null
 * survives.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppliedDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedDiscount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<AppliedDiscount>? = null

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("AppliedDiscount").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): AppliedDiscount {
        reader.beginObject()
        var type: String? = null
        var mask1: Int = -1
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unknown name, which is why that branch
            // skips the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask1 == -2) {
            return AppliedDiscount(type)
        }
        // Absent fields fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<AppliedDiscount> = this.constructorRef ?: AppliedDiscount::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Only an absent key reaches this line, so mask1 is still -1 here; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(type, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value_: AppliedDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
