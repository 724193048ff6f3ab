/*
 * Reads and writes GetDeliverryAddress as a JSON object with Moshi, sharing one adapter each for
 * the Int, List<DataItem> and String members. fromJson looks up each member's index in options,
 * decodes it and clears that index's bit in mask0, skipping unknown names. When all six members
 * appear, the public constructor is used. Any gap goes through a constructor found by reflection
 * and cached in constructorRef, whose mask makes each absent member take its null default. toJson
 * rejects a null value and writes all six properties under their JSON names.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class GetDeliverryAddressJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeliverryAddress>() {
    /**
     * The order fixes both the selectName index and the mask bit for each member; "_v" and "_type"
     * are the JSON spellings of V and type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "data", "_v",
            "_type", "count", "start")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "total")

    /**
     * The List element type is given as a parameterized type so Moshi decodes each element with
     * the DataItem adapter.
     */
    private val nullableListOfNullableDataItemAdapter: JsonAdapter<List<DataItem>?> =
            moshi.adapter<List<DataItem>?>(Types.newParameterizedType(List::class.java,
            DataItem::class.java), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "V")

    @Volatile
    private var constructorRef: Constructor<GetDeliverryAddress>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetDeliverryAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): GetDeliverryAddress {
        var total: Int? = null
        var data: List<DataItem>? = null
        var v: String? = null
        var type: String? = null
        var count: Int? = null
        var start: Int? = null
        // Bits 0 to 5 start set and are cleared as total, data, _v, _type, count and start are
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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
                    v = nullableStringAdapter.fromJson(reader)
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
        // If the JSON holds only "data", mask0 is left at 0xfffffffd, so the reflective
        // constructor runs and the other five members take their null defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            GetDeliverryAddress(total, data, v, type, count, start)
        } else {
            val localConstructor: Constructor<GetDeliverryAddress> = this.constructorRef ?:
                    GetDeliverryAddress::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(total, data, v, type, count, start, mask0, /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetDeliverryAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("data")
        nullableListOfNullableDataItemAdapter.toJson(writer, value_.data)
        writer.name("_v")
        // Property V is written back under "_v", matching the name read in fromJson.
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
