/*
 * Converts MultipleProductsData to and from a JSON object keyed "total", "data", "_v", "_type" and
 * "count". fromJson passes each recognised value to a nested adapter that Moshi supplied when this
 * adapter was built. A bit mask notes which keys were present, and that mask decides between the
 * plain constructor and the reflective Kotlin defaults constructor. toJson emits the same five
 * names in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleProductsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultipleProductsData>() {

    /**
     * The index selectName returns follows this list, so reordering it without reordering branches
     * 0 to 4 would misassign values; an unknown name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total", "data", "_v", "_type", "count")

    /**
     * Shared by "total" and "count"; the boxed Integer type lets a JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "total"
    )

    private val nullableListOfNullableMPDataItemAdapter: JsonAdapter<List<MPDataItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MPDataItem::class.java),
            emptySet(), "data"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "V"
    )

    /**
     * Holds the defaults constructor after its first reflective lookup; threads racing on the
     * first call may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleProductsData>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(MultipleProductsData)"
    }

    override fun fromJson(reader: JsonReader): MultipleProductsData? {
        var total: Int? = null
        var data: List<MPDataItem>? = null
        var V: String? = null
        var type: String? = null
        var count: Int? = null
        // Each property read clears its bit; set bits mark properties that take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit and is passed as null, and a
                    // repeated key replaces the earlier value.
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    data = nullableListOfNullableMPDataItemAdapter.fromJson(reader)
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
        // -32 means all five low bits were cleared, so every key was read. A body with only
        // "count" leaves mask0 at -17, so the else branch runs and bits 0x1 to 0x8 make total,
        // data, V and type fall back to their defaults.
        if (mask0 == -32) {
            return MultipleProductsData(
                total = total, data = data, V = V, type = type,
                count = count
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter order follows the Kotlin defaults constructor: the five properties,
                // the int mask, then the marker, passed as null below.
                localConstructor = MultipleProductsData::class.java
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
     * Writes all five names even for null values; the writer's serializeNulls setting decides
     * whether null pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleProductsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)

        writer.name("data")
        nullableListOfNullableMPDataItemAdapter.toJson(writer, value_.data)

        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)

        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)

        writer.endObject()
    }
}
