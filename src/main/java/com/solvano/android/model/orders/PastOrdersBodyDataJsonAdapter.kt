/*
 * Converts PastOrdersBodyData to and from JSON with Moshi for the keys select, query and sorts.
 * fromJson reads keys in any order, skips unknown ones, and tracks the keys seen in a bit mask.
 * When all three appear it calls the plain constructor, otherwise a reflected defaults constructor
 * cached in constructorRef. toJson always writes the three keys in the same order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PastOrdersBodyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PastOrdersBodyData>() {
    /**
     * Indices 0, 1 and 2 here pick the when branches and mask bits 1, 2 and 4, so the order must
     * stay in step with fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("select", "query", "sorts")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "select")

    private val nullableQuery2Adapter: JsonAdapter<Query2?> =
        moshi.adapter(Query2::class.java, emptySet(), "query")

    private val nullableListOfNullableSortsItem2Adapter: JsonAdapter<List<SortsItem2?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SortsItem2::class.java),
            emptySet(),
            "sorts",
        )

    /**
     * Cached after the first read that misses a key; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PastOrdersBodyData>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PastOrdersBodyData").append(')')
    }

    override fun fromJson(reader: JsonReader): PastOrdersBodyData {
        var select: String? = null
        var query: Query2? = null
        var sorts: List<SortsItem2?>? = null
        // All bits start set; reading all three keys clears bits 1, 2 and 4, leaving 0xFFFFFFF8,
        // which is -8. If only query arrives the mask is -3, so select and sorts take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    select = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // An explicit JSON null still clears the bit, so query becomes null rather
                    // than its default.
                    query = nullableQuery2Adapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    sorts = nullableListOfNullableSortsItem2Adapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor; otherwise let the defaults constructor fill the gaps.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return PastOrdersBodyData(
                select = select,
                query = query,
                sorts = sorts,
            )
        } else {
            // Types are String, Query2 and List in parameter order, then the int mask and Kotlin's
            // default-argument marker; a mismatch throws NoSuchMethodException on the first
            // partial read.
            val localConstructor: Constructor<PastOrdersBodyData> = this.constructorRef ?: PastOrdersBodyData::class.java.getDeclaredConstructor(
                String::class.java,
                Query2::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            // mask0 marks which parameters get defaults; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                select,
                query,
                sorts,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PastOrdersBodyData?) {
        if (value_ == null) {
            // Null input throws; wrap the adapter with nullSafe to write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("select")
        nullableStringAdapter.toJson(writer, value_.select)
        writer.name("query")
        nullableQuery2Adapter.toJson(writer, value_.query)
        writer.name("sorts")
        nullableListOfNullableSortsItem2Adapter.toJson(writer, value_.sorts)
        writer.endObject()
    }
}
