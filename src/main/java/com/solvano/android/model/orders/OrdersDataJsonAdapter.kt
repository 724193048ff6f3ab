/*
 * Converts OrdersData to and from JSON with Moshi, mapping eleven JSON keys, including "_v",
 * "_type" and "c_vmmPickUpCode", onto constructor parameters. fromJson reads keys in any order
 * through delegate adapters built once in the constructor, and records in a bit mask which keys
 * appeared. It then calls either the plain constructor or a reflected defaults constructor cached
 * in constructorRef. toJson writes all eleven keys in one fixed order and rejects a null
 * OrdersData.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrdersData>() {
    /**
     * Position matters: selectName returns the index of the matched name, and fromJson's branches
     * 0 to 10 and mask bits 1 to 1024 follow this order, so inserting or reordering a name here
     * requires moving the matching branch and bit too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hits",
        "next",
        "total",
        "select",
        "_v",
        "query",
        "_type",
        "count",
        "start",
        "sorts",
        "c_vmmPickUpCode",
    )

    private val nullableListOfNullableHitsItemAdapter: JsonAdapter<List<HitsItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HitsItem::class.java),
            emptySet(),
            "hits",
        )

    private val nullableNextAdapter: JsonAdapter<Next?> =
        moshi.adapter(Next::class.java, emptySet(), "next")

    /**
     * Boxed Integer type so a JSON null maps to null; this one instance also reads and writes
     * count and start.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * Shared by select, _v, _type and c_vmmPickUpCode; the field name passed here is only the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "select")

    private val nullableQueryAdapter: JsonAdapter<Query?> =
        moshi.adapter(Query::class.java, emptySet(), "query")

    private val nullableListOfNullableSortsItemAdapter: JsonAdapter<List<SortsItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SortsItem::class.java),
            emptySet(),
            "sorts",
        )

    /**
     * Filled on the first read that lacks a key, then reused so the reflective lookup is not
     * repeated; volatile so a constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OrdersData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OrdersData").append(')')
    }

    override fun fromJson(reader: JsonReader): OrdersData {
        var hits: List<HitsItem?>? = null
        var next: Next? = null
        var total: Int? = null
        var select: String? = null
        var v: String? = null
        var query: Query? = null
        var type: String? = null
        var count: Int? = null
        var start: Int? = null
        var sorts: List<SortsItem?>? = null
        var cVmmPickUpCode: String? = null
        // Every bit starts set, meaning use the default, and each key read clears its own bit.
        // With all eleven keys present the low eleven bits are cleared: -1 and not 0x7FF gives
        // 0xFFFFF800. If only hits and total arrive, bits 1 and 4 are cleared, giving -6, and the
        // other nine parameters take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader is left on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the default
                    // instead of falling back to it.
                    hits = nullableListOfNullableHitsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    next = nullableNextAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    select = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    v = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    query = nullableQueryAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    start = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    sorts = nullableListOfNullableSortsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    cVmmPickUpCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor; otherwise let the defaults constructor fill the gaps.
        if (mask0 == 0xFFFFF800.toInt()) {
            return OrdersData(
                hits = hits,
                next = next,
                total = total,
                select = select,
                V = v,
                query = query,
                type = type,
                count = count,
                start = start,
                sorts = sorts,
                cVmmPickUpCode = cVmmPickUpCode,
            )
        } else {
            // The parameter types must match OrdersData's constructor in order, followed by the
            // int mask and the marker type Kotlin adds for default arguments; a mismatch throws
            // NoSuchMethodException on the first read that omits a key.
            val localConstructor: Constructor<OrdersData> = this.constructorRef ?: OrdersData::class.java.getDeclaredConstructor(
                List::class.java,
                Next::class.java,
                Integer::class.java,
                String::class.java,
                String::class.java,
                Query::class.java,
                String::class.java,
                Integer::class.java,
                Integer::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            // mask0 tells the constructor which parameters to replace with defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                hits,
                next,
                total,
                select,
                v,
                query,
                type,
                count,
                start,
                sorts,
                cVmmPickUpCode,
                mask0,
                null,
            )
        }
    }

    /**
     * Keys go out in the same order as options; a null property is still passed to its adapter,
     * and whether the null pair appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrdersData?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null; wrapping this adapter with
            // nullSafe handles null before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hits")
        nullableListOfNullableHitsItemAdapter.toJson(writer, value_.hits)
        writer.name("next")
        nullableNextAdapter.toJson(writer, value_.next)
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
        writer.name("sorts")
        nullableListOfNullableSortsItemAdapter.toJson(writer, value_.sorts)
        writer.name("c_vmmPickUpCode")
        nullableStringAdapter.toJson(writer, value_.cVmmPickUpCode)
        writer.endObject()
    }
}
