/*
 * Converts HomeBanner2Data to and from a JSON object keyed total, data, _v, _type and count.
 * fromJson decodes each known key with a delegate adapter and clears one bit of a mask, skipping
 * unknown keys. If all five keys appeared, the plain constructor runs; otherwise a cached
 * reflective constructor uses the mask to fill in defaults.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeBanner2DataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBanner2Data>() {

    /**
     * Set on the first partial read and reused after that; volatile so other threads see the
     * stored reference, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeBanner2Data>? = null

    /**
     * selectName returns the position in this list, and the when branches in fromJson depend on
     * it: total is 0 through count at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total", "data", "_v", "_type", "count"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "total"
    )

    private val nullableListOfNullableDataItemAdapter:
            JsonAdapter<List<DataItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DataItem::class.java),
        emptySet(), "data"
    )

    /**
     * Shared by both string keys, _v and _type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "V"
    )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("HomeBanner2Data")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HomeBanner2Data {
        var total: Int? = null
        var data: List<DataItem>? = null
        var version: String? = null
        var type: String? = null
        var count: Int? = null
        // Starts with all bits set; reading total through count clears bits 0 to 4, so any bit
        // still set marks a parameter that needs its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so null is used rather
                    // than the default.
                    mask = mask and (1.inv())
                }

                1 -> {
                    data = nullableListOfNullableDataItemAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped before its
                    // value; a repeated known key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared is -32, meaning all five keys were seen; a body with only
        // total and data leaves -4 and takes the defaulting path.
        if (mask == -32) {
            return HomeBanner2Data(
                total = total,
                data = data,
                V = version,
                type = type,
                count = count
            )
        }
        // The parameter list is the five model parameters, then the Int mask and marker taken by
        // Kotlin's default-argument constructor.
        val constructorRef = this.constructorRef ?: HomeBanner2Data::class.java
        .getDeclaredConstructor(
            Int::class.javaObjectType,
            List::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments whose mask bit is set are replaced by defaults; null fills the marker slot.
        return constructorRef.newInstance(
            total,
            data,
            version,
            type,
            count,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeBanner2Data?) {
        // Null models are rejected; callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("data")
        nullableListOfNullableDataItemAdapter.toJson(writer, value.data)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
