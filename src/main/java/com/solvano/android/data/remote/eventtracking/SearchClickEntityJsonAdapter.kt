/*
 * Converts SearchClickEntity to and from a JSON object whose keys cCategories and cProducts hold
 * lists. Each list has its own parameterized list adapter. fromJson records in a bit mask which
 * keys it read. It then builds the result directly when both are present, or through the cached
 * defaults constructor otherwise. toJson always writes both keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchClickEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchClickEntity>() {
    /**
     * Index 0 is cCategories and index 1 is cProducts; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cCategories", "cProducts")

    /**
     * A parameterized type is needed because List<SearchProductCategories> alone loses its element
     * type at runtime.
     */
    private val nullableListOfSearchProductCategoriesAdapter:
            JsonAdapter<List<SearchProductCategories>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        SearchProductCategories::class.java), emptySet(), "cCategories")

    private val nullableListOfSearchProductsAdapter: JsonAdapter<List<SearchProducts>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchProducts::class.java),
        emptySet(), "cProducts")

    /**
     * This is resolved by reflection on first need and then reused. Concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<SearchClickEntity>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SearchClickEntity").append(')') }

    override fun fromJson(reader: JsonReader): SearchClickEntity {
        var cCategories: List<SearchProductCategories>? = null
        var cProducts: List<SearchProducts>? = null
        // All bits start set. Bit 0 is cleared when cCategories is read and bit 1 when cProducts
        // is read, even if the value is null.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value, including nested arrays or objects, are
                    // skipped without being read.
                    reader.skipValue()
                }
                0 -> {
                    cCategories = nullableListOfSearchProductCategoriesAdapter.fromJson(reader)
                    _mask0 = _mask0 and (1.inv())
                }
                1 -> {
                    cProducts = nullableListOfSearchProductsAdapter.fromJson(reader)
                    _mask0 = _mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both keys appeared. For example, with only
        // cProducts present the mask is 0xfffffffe, so cCategories takes its default, null.
        if (_mask0 == 0xfffffffc.toInt()) {
            // Non-ambiguous constructor arguments: returning instance
            return SearchClickEntity(
                cCategories = cCategories,
                cProducts = cProducts,
            )
        }
        // The argument list must match the constructor: two lists, then the Int mask and the
        // marker slot.
        val localConstructorRef = this.constructorRef ?: SearchClickEntity::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
        return localConstructorRef.newInstance(
            cCategories,
            cProducts,
            _mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchClickEntity?) {
        // A null SearchClickEntity throws; wrap this adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cCategories")
        nullableListOfSearchProductCategoriesAdapter.toJson(writer, value_.cCategories)
        writer.name("cProducts")
        nullableListOfSearchProductsAdapter.toJson(writer, value_.cProducts)
        writer.endObject()
    }
}
