/*
 * Reads and writes BottomlineAverage as a JSON object with "average_score" and "total_reviews".
 * fromJson parses each known key with the boxed Double or Int adapter, skips unknown keys, and
 * records in mask0 which keys appeared. When both keys appeared, it calls the primary constructor.
 * Otherwise it calls the cached defaults constructor, passing mask0.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BottomlineAverageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BottomlineAverage>() {
    /**
     * Position in this list gives the selectName result: 0 is average_score and 1 is
     * total_reviews.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("average_score",
        "total_reviews")

    /**
     * javaObjectType asks for the boxed Double, so the adapter can return null for average_score.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
        "averageScore")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "totalReviews")

    @Volatile
    private var constructorRef: Constructor<BottomlineAverage>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BottomlineAverage").append(')')
    }

    override fun fromJson(reader: JsonReader): BottomlineAverage {
        var averageScore: Double? = null
        var totalReviews: Int? = null
        // -1 sets every bit. Bit 0 is cleared for average_score and bit 1 for total_reviews.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    averageScore = this.doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalReviews = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of an unrecognized key, including nested
                    // objects, so parsing stays aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys read, -1 and ~1 and ~2 gives 0xfffffffc, and no parameter needs a
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            return BottomlineAverage(
                averageScore = averageScore,
                totalReviews = totalReviews,
            )
        } else {
            // If total_reviews is missing, mask0 is 0xfffffffd and bit 1 stays set, so that
            // parameter takes its default. The trailing null fills the marker parameter.
            val localConstructor: Constructor<BottomlineAverage> = this.constructorRef ?: BottomlineAverage::class.java.getDeclaredConstructor(Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                averageScore,
                totalReviews,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BottomlineAverage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written on every call, even when their values are null.
        writer.name("average_score")
        this.doubleAdapter.toJson(writer, value_.averageScore)
        writer.name("total_reviews")
        this.intAdapter.toJson(writer, value_.totalReviews)
        writer.endObject()
    }
}
