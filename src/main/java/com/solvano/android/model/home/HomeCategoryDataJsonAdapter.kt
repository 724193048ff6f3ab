/*
 * Reads and writes HomeCategoryData as a JSON object keyed _v, _type, categories and id. Each key
 * read is decoded by a delegate adapter and clears one mask bit. If all four keys appeared, the
 * plain constructor runs; otherwise a lazily cached reflective constructor, given the mask,
 * supplies defaults for the absent ones.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCategoryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeCategoryData>() {
    /**
     * Filled by fromJson on first need and reused; volatile so a stored reference is visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<HomeCategoryData>? = null

    /**
     * The index selectName returns is the position here, which the when branches use: _v 0, _type
     * 1, categories 2, id 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_v",
            "_type",
            "categories",
            "id",
        )

    /**
     * Used for all three string keys: _v, _type and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "V",
        )

    private val nullableListOfNullableCategoriesItemAdapter:
        JsonAdapter<List<CategoriesItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoriesItem::class.java),
            emptySet(),
            "categoryArray",
        )

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("HomeCategoryData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): HomeCategoryData {
        var V: String? = null
        var type: String? = null
        var categoryArray: List<CategoriesItem?>? = null
        var id: String? = null
        // All bits are set at the start; bits 0 to 3 are cleared as _v, _type, categories and id
        // are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    V = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    categoryArray = nullableListOfNullableCategoriesItemAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                -1 -> {
                    // Unknown key: skip the still-unconsumed name, then its whole value, including
                    // any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only all four keys present yields -16; a body with just categories and id leaves -13 and
        // falls through to the defaulting path.
        if (mask == -16) {
            return HomeCategoryData(
                V = V,
                type = type,
                categoryArray = categoryArray,
                id = id,
            )
        }
        // Four model parameters, then the Int mask and the marker of Kotlin's default-argument
        // constructor; a mismatch throws NoSuchMethodException at runtime.
        val constructorRef =
            this.constructorRef ?: HomeCategoryData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Slots whose mask bit is still set get the constructor's defaults; a key sent as JSON
        // null cleared its bit, so it stays null.
        return constructorRef.newInstance(
            V,
            type,
            categoryArray,
            id,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HomeCategoryData?,
    ) {
        // Null models are refused; wrap with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the option-table order, whatever order they were read in.
        writer.beginObject()
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("categories")
        nullableListOfNullableCategoriesItemAdapter.toJson(writer, value.categoryArray)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
