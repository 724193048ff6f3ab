/*
 * Converts SavedItemsData to and from a JSON object with Moshi, with Int, list and String adapters
 * shared across fields of the same type. fromJson reads each known key into a local and clears a
 * mask bit per key, then picks a construction path from the mask. toJson writes all six keys in a
 * fixed order. The data list goes through an adapter for List of DataItem that Moshi supplies.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedItemsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedItemsData>() {

    /**
     * Indexes 0 to 5 follow this order and match the when branches: total, data, _v, _type, count,
     * start.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "total",
            "data",
            "_v",
            "_type",
            "count",
            "start")

    /**
     * Boxed Int, so null is accepted; it is reused for total, count and start.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * Built from a parameterized List type so that Moshi can find the element adapter for
     * DataItem.
     */
    private val nullableListOfNullableDataItemAdapter: JsonAdapter<List<DataItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DataItem::class.java),
            emptySet(), "data")

    /**
     * Used for both _v and _type; the field name passed here only labels the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "V")

    @Volatile
    private var constructorRef: Constructor<SavedItemsData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SavedItemsData)"
    }

    override fun fromJson(reader: JsonReader): SavedItemsData {
        var total: Int? = null
        var data: List<DataItem?>? = null
        // Local for the _v key, which is later passed to the V property.
        var version: String? = null
        var type: String? = null
        var count: Int? = null
        var start: Int? = null

        // All bits start set. Keys clear bits 0 through 5 in option order, for example count
        // clears bit 4 with 0xffffffef.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, so additions on the server side do not break
                    // parsing.
                    reader.skipValue()
                }
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = nullableListOfNullableDataItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    start = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // When all six keys are read, the low six bits are clear and the mask equals 0xffffffc0.
        // For example, with only total and data read the mask is 0xfffffffc, and bits 2 to 5 mark
        // _v, _type, count and start for their null defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            SavedItemsData(
                    total = total,
                    data = data,
                    V = version,
                    type = type,
                    count = count,
                    start = start
            )
        } else {
            // The parameter types must match the declared property types in order, followed by the
            // Int mask and the marker. Boxed Int types are used for the nullable Int fields.
            val localConstructor: Constructor<SavedItemsData> = this.constructorRef ?:
                    SavedItemsData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            localConstructor.newInstance(
                    total,
                    data,
                    version,
                    type,
                    count,
                    start,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SavedItemsData?) {
        if (value_ == null) {
            // Writing requires a non-null object; callers that may pass null need a null-safe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are always written in the same order as the options list, each followed by its
        // adapter's output for the value.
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
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.endObject()
    }
}
