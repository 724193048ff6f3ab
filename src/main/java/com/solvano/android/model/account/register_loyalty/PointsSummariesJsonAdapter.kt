/*
 * Reads and writes PointsSummaries as a JSON object with Moshi, passing the points_summary list to
 * a list adapter for PointsSummaryItem. fromJson skips unknown keys and records in a mask whether
 * points_summary appeared. It then picks either the plain constructor or a cached default-argument
 * constructor found by reflection.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsSummariesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointsSummaries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points_summary")

    /**
     * The item type is passed through Types.newParameterizedType because List::class alone does
     * not carry the element type at runtime.
     */
    private val nullableListOfNullablePointsSummaryItemAdapter: JsonAdapter<List<PointsSummaryItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PointsSummaryItem::class.java), emptySet(), "pointsSummary")

    @Volatile
    private var constructorRef: Constructor<PointsSummaries>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PointsSummaries").append(')') }

    override fun fromJson(reader: JsonReader): PointsSummaries {
        var pointsSummary: List<PointsSummaryItem>? = null
        // Bits left set mark properties missing from the JSON, which then take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pointsSummary = nullableListOfNullablePointsSummaryItemAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, since only the key's presence
                    // decides whether the default applies.
                    mask = mask and (-1 - 0b1)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared: the key was present, so the plain constructor is enough.
        if (mask == -2) {
            return PointsSummaries(
                pointsSummary = pointsSummary
            )
        }
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            // When points_summary is absent, mask stays -1 and this cached constructor lets the
            // Kotlin default of null apply.
            val constructor = PointsSummaries::class.java.getDeclaredConstructor(List::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
        } else {
            localConstructor
        }
                .newInstance(pointsSummary, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PointsSummaries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points_summary")
        nullableListOfNullablePointsSummaryItemAdapter.toJson(writer, value_.pointsSummary)
        writer.endObject()
    }
}
