/*
 * Converts CategoryImageData to and from JSON through Moshi, handing each value to an adapter
 * built from the supplied Moshi. fromJson clears one mask bit per property it finds. If all five
 * were found it calls the plain constructor; otherwise it calls a reflective constructor, cached
 * in constructorRef, that fills the missing ones with Kotlin defaults. toJson writes the five
 * properties under the same keys.
 */
package com.solvano.android.model.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryImageData>() {
    /**
     * The order of these names fixes the indices 0 to 4 that selectName returns and the when
     * branches match, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total", "data", "_v", "_type", "count")

    /**
     * Shared by total and count; javaObjectType requests the boxed Integer type, matching the
     * nullable Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableListOfNullableDataItemAdapter:
            JsonAdapter<List<DataItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataItem::class.java),
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "V")

    /**
     * Volatile makes a constructor cached by one thread visible to others; threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryImageData>? = null

    @ExperimentalStdlibApi
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("CategoryImageData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CategoryImageData {
        var total: Int? = null
        var data: List<DataItem>? = null
        var V: String? = null
        var type: String? = null
        var count: Int? = null
        // Bits still set mark properties absent from the JSON, which take their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; branch n
            // clears bit n of mask0.
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    data = nullableListOfNullableDataItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    V = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five keys clear bits 0 to 4 of -1, leaving 0xffffffe0; if only total and data
        // appear, mask0 is 0xfffffffc and the default path runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            CategoryImageData(total, data, V, type, count)
        } else {
            // This is the constructor Kotlin generates for default parameters: the five
            // properties, an int mask of which to default, and a DefaultConstructorMarker, passed
            // as null.
            val localConstructor: Constructor<CategoryImageData> = this.constructorRef ?:
            CategoryImageData::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                List::class.java,
                String::class.java,
                String::class.java, java.lang.Integer::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                total,
                data,
                V,
                type,
                count,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryImageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("data")
        nullableListOfNullableDataItemAdapter.toJson(writer, value_.data)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
