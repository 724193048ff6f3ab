/*
 * Reads and writes OnbordingData as a JSON object with a single "data" key that holds an array of
 * OnData. fromJson passes the array to a list adapter obtained from the Moshi instance and tracks
 * with one mask bit whether the key was seen. That bit decides between the direct and the
 * reflective constructor, and toJson always writes the key.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnbordingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnbordingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from the List<OnData> type, so each element goes through whatever adapter Moshi
     * supplies for OnData.
     */
    private val nullableListOfNullableOnDataAdapter: JsonAdapter<List<OnData?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OnData::class.java),
            emptySet(), "hits")

    @Volatile
    private var constructorRef: Constructor<OnbordingData>? = null

    /**
     * 35 is the length of "GeneratedJsonAdapter(OnbordingData)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OnbordingData").append(')')
    }

    override fun fromJson(reader: JsonReader): OnbordingData {
        var hits: List<OnData?>? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hits = nullableListOfNullableOnDataAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 is clear, that is "data" was present, even as null. An absent key
        // keeps the mask at -1 and lets the constructor default hits.
        if (mask == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return OnbordingData(
                hits = hits
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnbordingData> = this.constructorRef ?:
                OnbordingData::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                hits,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnbordingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableOnDataAdapter.toJson(writer, value_.hits)
        writer.endObject()
    }
}
