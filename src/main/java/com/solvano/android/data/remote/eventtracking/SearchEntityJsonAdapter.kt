/*
 * Converts SearchEntity to and from a JSON object with three string keys and one item list,
 * searchEntity. The three strings share one nullable string adapter. fromJson records in a
 * four-bit mask which keys it read and chooses the primary or the defaults constructor from that
 * mask. toJson always writes all four keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchEntity>() {
    /**
     * The indexes 0 to 3 map, in this order, to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Search_Keyword",
        "Search_Count", "Search_Output", "searchEntity")

    /**
     * This adapter is reused for Search_Keyword, Search_Count and Search_Output.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Search_Keyword")

    private val nullableListOfItem_DataAdapter: JsonAdapter<List<Item_Data>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Item_Data::class.java),
        emptySet(), "searchEntity")

    /**
     * This is resolved by reflection on first need and then cached. Concurrent first calls may
     * each resolve it.
     */
    @Volatile
    private var constructorRef: Constructor<SearchEntity>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SearchEntity").append(')') }

    override fun fromJson(reader: JsonReader): SearchEntity {
        var Search_Keyword: String? = null
        var Search_Count: String? = null
        var Search_Output: String? = null
        var searchEntity: List<Item_Data>? = null
        // Bits 0 to 3 stand for the four keys in options order. Reading a key clears its bit.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are ignored, so extra fields in the response do not fail
                    // parsing.
                    reader.skipValue()
                }
                0 -> {
                    Search_Keyword = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    Search_Count = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
                2 -> {
                    Search_Output = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and (4.inv())
                }
                3 -> {
                    searchEntity = nullableListOfItem_DataAdapter.fromJson(reader)
                    _mask0 = _mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared, so every key was present. For example,
        // with only Search_Keyword and searchEntity present, the mask is -1 and ~1 and ~8, which
        // is 0xfffffff6. Bits 1 and 2 stay set, so Search_Count and Search_Output default to null.
        if (_mask0 == 0xfffffff0.toInt()) {
            // Non-ambiguous constructor arguments: returning instance
            return SearchEntity(
                Search_Keyword = Search_Keyword,
                Search_Count = Search_Count,
                Search_Output = Search_Output,
                searchEntity = searchEntity,
            )
        }
        // The lookup types must list the four parameters in declaration order, followed by the Int
        // mask and the DefaultConstructorMarker.
        val localConstructorRef = this.constructorRef ?: SearchEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
        return localConstructorRef.newInstance(
            Search_Keyword,
            Search_Count,
            Search_Output,
            searchEntity,
            _mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchEntity?) {
        // A null SearchEntity is rejected; use nullSafe() where a null value is possible.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written before its value. Whether null values appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Search_Keyword")
        nullableStringAdapter.toJson(writer, value_.Search_Keyword)
        writer.name("Search_Count")
        nullableStringAdapter.toJson(writer, value_.Search_Count)
        writer.name("Search_Output")
        nullableStringAdapter.toJson(writer, value_.Search_Output)
        writer.name("searchEntity")
        nullableListOfItem_DataAdapter.toJson(writer, value_.searchEntity)
        writer.endObject()
    }
}
