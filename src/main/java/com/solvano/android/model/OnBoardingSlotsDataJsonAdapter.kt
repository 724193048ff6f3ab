/*
 * Converts OnBoardingSlotsData to and from JSON, mapping eight keys onto its properties, with _v
 * mapped to V and _type mapped to type. The property adapters are resolved once from the Moshi
 * instance at construction: one for the HitsItem2 list, one for Query, and shared ones for all
 * String fields and all Int fields. fromJson tracks the keys it sees in a bit mask, then picks the
 * plain constructor or a cached reflective defaults constructor. toJson writes all eight keys in a
 * fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class OnBoardingSlotsDataJsonAdapter(moshi: Moshi) : JsonAdapter<OnBoardingSlotsData>() {
    /**
     * Holds the reflective defaults constructor after its first lookup so later decodes skip the
     * reflection. It is volatile so that other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<OnBoardingSlotsData>? = null

    /**
     * The order of these keys fixes the index selectName returns, and so the mask bit each field
     * clears: hits is bit 0 (value 1), and so on up to start at bit 7 (value 0x80).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hits", "total", "select",
            "_v", "query", "_type", "count", "start")

    /**
     * Built from a parameterized List<HitsItem2> type, so each element is decoded by the HitsItem2
     * adapter that Moshi resolves.
     */
    private val nullableListOfNullableHitsItem2Adapter: JsonAdapter<List<HitsItem2>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HitsItem2::class.java),
                    emptySet(), "hits")

    /**
     * Uses the boxed Integer type so a JSON null decodes to null. It serves total, count and
     * start.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    /**
     * Shared by the select, _v and _type fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "select")

    private val nullableQueryAdapter: JsonAdapter<Query?> = moshi.adapter(Query::class.java,
            emptySet(), "query")

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingSlotsData)"

    override fun fromJson(reader: JsonReader): OnBoardingSlotsData {
        // Each bit still set marks a field absent from the JSON, so its default value applies
        var mask0 = -1
        var hits1: List<HitsItem2>? = null
        var total1: Int? = null
        var select1: String? = null
        var version1: String? = null
        var query1: Query? = null
        var type1: String? = null
        var count1: Int? = null
        var start1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values. A repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hits1 = nullableListOfNullableHitsItem2Adapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    total1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    select1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    version1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    query1 = nullableQueryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    type1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    count1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    start1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the low eight bits masked off is -256, which means all eight keys appeared; an
        // explicit JSON null still counts as present. Since every default in OnBoardingSlotsData
        // is null, both paths give the same values here.
        if (mask0 == -256) {
            return OnBoardingSlotsData(
                    hits = hits1,
                    total = total1,
                    select = select1,
                    V = version1,
                    query = query1,
                    type = type1,
                    count = count1,
                    start = start1
            )
        }
        // Some fields were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<OnBoardingSlotsData> = this.constructorRef
                ?: OnBoardingSlotsData::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaObjectType, String::class.java,
                        String::class.java, Query::class.java, String::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: JSON with only hits and total clears bits 0 and 1, so mask0 is -4 and the other
        // six properties take their defaults.
        return localConstructor.newInstance(hits1, total1, select1, version1, query1, type1,
                count1, start1, mask0, null)
    }

    /**
     * Writes every key, null ones included. Whether a null property actually appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OnBoardingSlotsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hits")
        nullableListOfNullableHitsItem2Adapter.toJson(writer, value_.hits)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("select")
        nullableStringAdapter.toJson(writer, value_.select)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("query")
        nullableQueryAdapter.toJson(writer, value_.query)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.endObject()
    }
}
