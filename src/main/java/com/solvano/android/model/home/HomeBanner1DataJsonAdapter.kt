/*
 * Reads and writes HomeBanner1Data, mapping the JSON keys total, data, _v, _type and count to its
 * five properties; "_v" fills the property V through the local version. fromJson fills locals
 * through selectName and calls the constructor with named arguments. toJson writes the keys back
 * in the order of options.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter of HomeBanner1Data in the style of the generated ones: unknown keys are skipped,
 * missing keys stay null.
 */
class HomeBanner1DataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBanner1Data>() {

    /**
     * The index order matches fromJson's branches: total is 0, data 1, _v 2, _type 3 and count 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "data", "_v", "_type", "count")

    /**
     * The boxed Integer type lets a JSON null read as null; total and count share this adapter. A
     * string such as "3" parses to 3, while 2.5 fails with JsonDataException instead of being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * Each element decodes through the Moshi adapter for BannerItem.
     */
    private val nullableListOfBannerItemAdapter: JsonAdapter<List<BannerItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerItem::class.java), emptySet(), "data")

    /**
     * The "V" argument only labels the adapter, which also serves _type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "V")

    override fun toString(): String = "GeneratedJsonAdapter(HomeBanner1Data)"

    override fun fromJson(reader: JsonReader): HomeBanner1Data {
        var total: Int? = null
        var data: List<BannerItem?>? = null
        var version: String? = null
        var type: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableIntAdapter.fromJson(reader)
                1 -> data = nullableListOfBannerItemAdapter.fromJson(reader)
                2 -> version = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> count = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeBanner1Data(total = total, data = data, V = version, type = type, count = count)
    }

    override fun toJson(writer: JsonWriter, value_: HomeBanner1Data?) {
        // Only a null HomeBanner1Data is rejected; null properties are passed to their adapters.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total"); nullableIntAdapter.toJson(writer, value_.total)
        writer.name("data"); nullableListOfBannerItemAdapter.toJson(writer, value_.data)
        writer.name("_v"); nullableStringAdapter.toJson(writer, value_.V)
        writer.name("_type"); nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count"); nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
