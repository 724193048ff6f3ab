/*
 * Converts AverageRatingData to and from a JSON object with the keys "response" and "status",
 * passing each value to an adapter taken from the Moshi instance. fromJson collects the fields and
 * a bitmask of which keys it saw. It then builds the object through the primary constructor or
 * through a defaults constructor found by reflection and cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AverageRatingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AverageRatingData>() {
    /**
     * The index order must match the when branches in fromJson: 0 is response and 1 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response",
        "status")

    private val responseAdapter: JsonAdapter<ResponseAverage?> = moshi.adapter<ResponseAverage?>(ResponseAverage::class.java, emptySet(),
        "response")

    private val statusAdapter: JsonAdapter<StatusAverage?> = moshi.adapter<StatusAverage?>(StatusAverage::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<AverageRatingData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AverageRatingData").append(')')
    }

    override fun fromJson(reader: JsonReader): AverageRatingData {
        var response: ResponseAverage? = null
        var status: StatusAverage? = null
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // parameter that was absent and must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    response = this.responseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = this.statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching 0xfffffffc needs both bits cleared, so both keys were present, even if their
        // values were JSON null.
        if (mask0 == 0xfffffffc.toInt()) {
            return AverageRatingData(
                response = response,
                status = status,
            )
        } else {
            // With only "status" present, mask0 is 0xfffffffd, so bit 0 stays set and the defaults
            // constructor fills in response. The lookup happens once and is then reused.
            val localConstructor: Constructor<AverageRatingData> = this.constructorRef ?: AverageRatingData::class.java.getDeclaredConstructor(ResponseAverage::class.java, StatusAverage::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                response,
                status,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AverageRatingData?) {
        if (value_ == null) {
            // A null value throws here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        this.responseAdapter.toJson(writer, value_.response)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
