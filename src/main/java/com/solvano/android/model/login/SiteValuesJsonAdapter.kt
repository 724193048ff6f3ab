/*
 * Reads and writes SiteValues as a JSON object holding one nullable string. fromJson matches names
 * against options, reads a match through nullableStringAdapter and clears bit 0 of mask1 to mark
 * it seen, skipping any other name and its value. A seen key goes to the one-argument constructor.
 * A missing key sends mask1 to a constructor found by reflection and cached in constructorRef, so
 * the property takes its default. toJson writes the same key back.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteValuesJsonAdapter(moshi: Moshi) : JsonAdapter<SiteValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vishalmegamart")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "vishalmegamart")

    /**
     * Set after the first reflective lookup; concurrent first calls may each look it up, and the
     * last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SiteValues>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("SiteValues").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SiteValues {
        reader.beginObject()
        var vishalmegamart: String? = null
        var mask1: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vishalmegamart = nullableStringAdapter.fromJson(reader)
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
        // mask1 starts with all bits set, so -2 means bit 0 was cleared: the key appeared, even if
        // its value was an explicit JSON null.
        if (mask1 == -2) {
            return SiteValues(vishalmegamart)
        }
        // Absent fields fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<SiteValues> = this.constructorRef ?: SiteValues::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(vishalmegamart, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value_: SiteValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vishalmegamart")
        nullableStringAdapter.toJson(writer, value_.vishalmegamart)
        writer.endObject()
    }
}
