/*
 * Reads and writes Inventory as a JSON object with seven optional keys, using separate boxed Int,
 * Boolean and String adapters. fromJson clears one mask bit per key it meets and skips unknown
 * keys. A fully populated object goes through the ordinary constructor. A partial one goes through
 * the default-argument constructor, found by reflection on first need and kept in constructorRef.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Inventory>() {
    /**
     * Positions here are the indices handled by fromJson's when, from 0 for ats to 6 for
     * preorderable; both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ats", "orderable", "stock_level",
                "_type", "backorderable", "id", "preorderable")

    /**
     * javaObjectType selects boxed Integer, so a JSON null can be returned as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ats")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "orderable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Inventory>? = null

    /**
     * Capacity 31 fits GeneratedJsonAdapter(Inventory) exactly: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Inventory").append(')')
    }

    override fun fromJson(reader: JsonReader): Inventory {
        var ats: Int? = null
        var orderable: Boolean? = null
        var stockLevel: Int? = null
        var type: String? = null
        var backorderable: Boolean? = null
        var id: String? = null
        var preorderable: Boolean? = null
        // Bit n stands for the key at position n in options; it is cleared once that key is read,
        // including when the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ats = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    orderable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    stockLevel = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    backorderable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    preorderable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // selectName leaves an unrecognised name unread, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means all seven low bits are clear, so every key was present.
        return if (mask == 0xffffff80.toInt()) {
            Inventory(
                ats = ats,
                orderable = orderable,
                stockLevel = stockLevel,
                type = type,
                backorderable = backorderable,
                id = id,
                preorderable = preorderable,
            )
        } else {
            // Parameter types must follow the property order of Inventory, then the primitive int
            // mask and the marker; e.g. a body with only ats and id leaves mask 0xffffffde, so the
            // other five fall back to null.
            val localConstructor = constructorRef ?:
                    Inventory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                constructorRef = it
            }
            localConstructor.newInstance(ats, orderable, stockLevel, type, backorderable, id, preorderable, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Inventory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in declared order; how null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ats")
        nullableIntAdapter.toJson(writer, value.ats)
        writer.name("orderable")
        nullableBooleanAdapter.toJson(writer, value.orderable)
        writer.name("stock_level")
        nullableIntAdapter.toJson(writer, value.stockLevel)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("backorderable")
        nullableBooleanAdapter.toJson(writer, value.backorderable)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("preorderable")
        nullableBooleanAdapter.toJson(writer, value.preorderable)
        writer.endObject()
    }
}
