/*
 * Converts Inventory objects to and from JSON objects by matching each known key to a property.
 * fromJson reads keys in any order into local variables and records which ones were seen in a
 * bitmask. It then builds the object through either the plain constructor or a reflected defaults
 * constructor. toJson writes all seven keys in a fixed order. The typed adapters and the cached
 * constructor are shared across calls.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Inventory>() {
    /**
     * The key order here fixes the indices that selectName returns, from ats at 0 to preorderable
     * at 6, and the when branches and mask bits depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ats", "orderable",
            "stock_level", "_type", "backorderable", "id", "preorderable")

    /**
     * Uses the boxed Integer type so a JSON null can be read and written. The same adapter serves
     * both ats and stock_level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ats")

    /**
     * Shared by orderable, backorderable and preorderable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderable")

    /**
     * Shared by _type and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Inventory>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Inventory").append(')') }

    override fun fromJson(reader: JsonReader): Inventory? {
        var ats: Int? = null
        var orderable: Boolean? = null
        var stockLevel: Int? = null
        var type: String? = null
        var backorderable: Boolean? = null
        var id: String? = null
        var preorderable: Boolean? = null
        // Every bit starts set, and reading the key at index i clears bit i. A bit that is still
        // set marks a parameter whose Kotlin default should be used.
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
                    ats = nullableIntAdapter.fromJson(reader)
                    // If a key appears twice, the later value wins and its bit is simply cleared
                    // again.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    orderable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    stockLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    backorderable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    preorderable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // When all seven low bits are clear (0xffffff80), every key was present and the plain
        // constructor is enough. For example, JSON with only ats and id leaves mask0 at
        // 0xffffffde, which takes the other branch.
        if (mask0 == 0xffffff80.toInt()) {
            return Inventory(
                    ats = ats,
                    orderable = orderable,
                    stockLevel = stockLevel,
                    type = type,
                    backorderable = backorderable,
                    id = id,
                    preorderable = preorderable
            )
        } else {
            // The synthetic constructor takes the seven values plus the mask and a marker. This
            // lookup runs only when at least one key was missing.
            val localConstructor: Constructor<Inventory> = this.constructorRef ?:
                    Inventory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Boolean::class.javaObjectType, String::class.java,
                            Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Parameters whose mask bit is still set get their declared default, here null,
            // instead of the value passed in. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    ats,
                    orderable,
                    stockLevel,
                    type,
                    backorderable,
                    id,
                    preorderable,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Inventory?) {
        // A null Inventory is rejected. Null property values still go through the nullable
        // adapters, so whether they appear in the output depends on the writer's null settings.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ats")
        nullableIntAdapter.toJson(writer, value_.ats)
        writer.name("orderable")
        nullableBooleanAdapter.toJson(writer, value_.orderable)
        writer.name("stock_level")
        nullableIntAdapter.toJson(writer, value_.stockLevel)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("backorderable")
        nullableBooleanAdapter.toJson(writer, value_.backorderable)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("preorderable")
        nullableBooleanAdapter.toJson(writer, value_.preorderable)
        writer.endObject()
    }
}
