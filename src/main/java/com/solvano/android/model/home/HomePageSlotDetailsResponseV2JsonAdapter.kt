/*
 * Converts between a JSON object and HomePageSlotDetailsResponseV2. fromJson reads the five known
 * keys in any order, delegating strings, integers and the data list to adapters obtained from
 * Moshi at construction. It tracks absent keys in a bit mask, then calls the primary constructor
 * when all five appeared and a cached reflective default-argument constructor otherwise. toJson
 * writes the same keys in fixed order and rejects a null value.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePageSlotDetailsResponseV2JsonAdapter(moshi: Moshi) :
        JsonAdapter<HomePageSlotDetailsResponseV2>() {

    /**
     * Order matches the selectName indices 0 to 4 used in fromJson; reordering means renumbering
     * the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type",
            "_v",
            "count",
            "data",
            "total")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter<kotlin.String?>(kotlin.String::class.java, emptySet(), "type")

    /**
     * Shared by count and total; the boxed Integer type lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
            moshi.adapter<kotlin.Int?>(kotlin.Int::class.javaObjectType, emptySet(), "count")

    /**
     * Element decoding goes to whatever adapter Moshi resolves for Data; a JSON null for data
     * yields a null list.
     */
    private val nullableListOfDataAdapter: JsonAdapter<kotlin.collections.List<Data>?> = moshi.adapter<kotlin.collections.List<Data>?>(Types.newParameterizedType(kotlin.collections.List::class.java, Data::class.java), emptySet(), "dataList")

    @Volatile
    private var constructorRef: Constructor<HomePageSlotDetailsResponseV2>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("HomePageSlotDetailsResponseV2").append(')')
    }

    override fun fromJson(reader: JsonReader): HomePageSlotDetailsResponseV2 {
        // Reading key i clears bit i, so after the loop each set bit among the low five marks an
        // absent key.
        var mask: Int = -1
        var type: String? = null
        var v: String? = null
        var count: Int? = null
        var dataList: kotlin.collections.List<Data>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    v = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    count = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    dataList = this.nullableListOfDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    total = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including any nested object or array, so
                    // unrecognised keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared, so every key was present even if some
        // values were null; a response missing only total leaves 0xffffffef, and the else branch
        // passes that mask so total gets its default.
        if (mask == 0xffffffe0.toInt()) {
            return HomePageSlotDetailsResponseV2(
                    type,
                    v,
                    count,
                    dataList,
                    total
            )
        } else {
            // Parameter types mirror the five properties followed by the mask int and the marker;
            // adding a property or changing a type without updating this list makes the lookup
            // throw NoSuchMethodException.
            val localConstructor: Constructor<HomePageSlotDetailsResponseV2> =
                    this.constructorRef ?:
                    HomePageSlotDetailsResponseV2::class.java.getDeclaredConstructor(
                            kotlin.String::class.java,
                            kotlin.String::class.java,
                            kotlin.Int::class.javaObjectType,
                            kotlin.collections.List::class.java,
                            kotlin.Int::class.javaObjectType,
                            kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    type,
                    v,
                    count,
                    dataList,
                    total,
                    mask,
                    null
            )
        }
    }

    override
            fun toJson(writer: JsonWriter, value_: HomePageSlotDetailsResponseV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("_v")
        this.nullableStringAdapter.toJson(writer, value_.v)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value_.count)
        writer.name("data")
        this.nullableListOfDataAdapter.toJson(writer, value_.dataList)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
