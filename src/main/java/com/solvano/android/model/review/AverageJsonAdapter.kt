/*
 * Converts `Average` to and from JSON, with fields keyed "Average" and "TotalReview". `fromJson`
 * walks the object's keys and hands each known value to one shared nullable-string adapter. It
 * records which properties appeared in a bit mask, then builds the result with either the plain
 * constructor or a reflective defaults constructor. That constructor is looked up once and cached.
 * `toJson` always writes both keys, even when a value is null.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AverageJsonAdapter(moshi: Moshi) : JsonAdapter<Average>() {
    /**
     * The position of each name here is the index `selectName` returns below: 0 is "Average" and 1
     * is "TotalReview".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Average", "TotalReview")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "average")

    override fun toString(): String = "GeneratedJsonAdapter(Average)"

    override fun fromJson(reader: JsonReader): Average {
        reader.beginObject()
        var average: String? = null
        var totalReview: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    average = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalReview = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present and the plain
        // constructor can take the read values directly.
        return if (mask0 == 0xfffffffc.toInt()) {
            Average(average, totalReview)
        } else {
            // The extra Int parameter takes the mask, and each still-set bit makes Kotlin use that
            // property's default. With the example mask 0xfffffffe, bit 1 stays set, so
            // `totalReview` gets its default of null.
            val constructorRef =
                this.constructorRef ?: Average::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter that only distinguishes this synthetic
            // constructor's signature.
            constructorRef.newInstance(average, totalReview, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Average?) {
        // A null `Average` cannot be written here and throws; a null inside its fields is written
        // as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Average")
        nullableStringAdapter.toJson(writer, value_.average)
        writer.name("TotalReview")
        nullableStringAdapter.toJson(writer, value_.totalReview)
        writer.endObject()
    }

    /**
     * Volatile makes a cached constructor visible to other threads. Two threads may still both do
     * the lookup, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<Average>? = null
}
