/*
 * Reads and writes MultipleAssetDataReturn as a JSON object with the keys "total", "data", "_v",
 * "_type" and "count". fromJson reads each known value through a nested adapter fetched from Moshi
 * at construction. It records which keys appeared in a bit mask, then picks either the plain
 * constructor or the Kotlin defaults constructor found by reflection. toJson writes the five names
 * back in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleAssetDataReturnJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultipleAssetDataReturn>() {

    /**
     * selectName returns an index into this list, so its order must match branches 0 to 4 below;
     * names not in the list give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total", "data", "_v", "_type", "count")

    /**
     * Serves both "total" and "count"; the boxed type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "total"
    )

    private val nullableListOfNullableBannerItemReturnAdapter: JsonAdapter<List<BannerItemReturn>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BannerItemReturn::class.java),
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "V"
    )

    /**
     * Cached after the first reflective lookup so that later calls skip it; concurrent first calls
     * may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleAssetDataReturn>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(MultipleAssetDataReturn)"
    }

    override fun fromJson(reader: JsonReader): MultipleAssetDataReturn? {
        var total: Int? = null
        var data: List<BannerItemReturn>? = null
        var V: String? = null
        var type: String? = null
        var count: Int? = null
        // Each property read clears its bit; set bits mark properties that take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as null but still clears the bit, and a repeated key
                    // overwrites the earlier value.
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    data = nullableListOfNullableBannerItemReturnAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    V = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, so every key appeared. A body holding only
        // "total" and "data" leaves mask0 at -4, so the else branch runs and the set bits 0x4, 0x8
        // and 0x10 make V, type and count take their defaults.
        if (mask0 == -32) {
            return MultipleAssetDataReturn(
                total = total, data = data, V = V, type = type,
                count = count
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Matches the Kotlin defaults constructor: the five properties, the int mask, then
                // the marker, which is passed as null below.
                localConstructor = MultipleAssetDataReturn::class.java
                    .getDeclaredConstructor(
                        Int::class.javaObjectType, List::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                total, data, V, type, count, mask0, null
            )
        }
    }

    /**
     * Every name is written even when its value is null; whether those pairs appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleAssetDataReturn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)

        writer.name("data")
        nullableListOfNullableBannerItemReturnAdapter.toJson(writer, value_.data)

        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)

        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        writer.endObject()
    }
}
