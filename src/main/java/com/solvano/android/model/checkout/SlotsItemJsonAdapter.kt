/*
 * Converts SlotsItem to and from JSON objects with Moshi. fromJson matches each key to an index in
 * the options table, hands the value to the adapter for that type, and records which properties
 * appeared in a bitmask. When all seven appeared it calls the primary constructor; otherwise it
 * calls the defaults-aware constructor with the mask, so absent properties get their declared
 * defaults. toJson writes all seven keys in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlotsItem>() {

    /**
     * The when branches in fromJson depend on this order, from 0 for timeOfTheDay to 6 for
     * isSelected, so reordering these names would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeOfTheDay",
            "slotDisplayValue",
            "usedCapacity",
            "id",
            "enabled",
            "capacity",
            "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "timeOfTheDay")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "usedCapacity")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * This is a non-null adapter, so fromJson rejects a JSON null for isSelected instead of
     * falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<SlotsItem>? = null

    /**
     * Capacity 31 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SlotsItem").append(')') }

    override fun fromJson(reader: JsonReader): SlotsItem {
        // Starts as false so the non-null assertion and the newInstance call below get a value
        // even when the key is absent.
        var isSelected: Boolean? = false

        reader.beginObject()
        // Each property read clears its bit; bits still set tell the constructor to use the default value.
        var mask = -1
        var slotDisplayValue: String? = null
        var timeOfTheDay: String? = null
        var usedCapacity: Int? = null
        var id: String? = null
        var enabled: Boolean? = null
        var capacity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> timeOfTheDay = nullableStringAdapter.fromJson(reader).also { mask = mask and 0x1.inv() }
                1 -> slotDisplayValue = nullableStringAdapter.fromJson(reader).also { mask = mask and 0x2.inv() }
                2 -> usedCapacity = nullableIntAdapter.fromJson(reader).also { mask = mask and 0x4.inv() }
                3 -> id = nullableStringAdapter.fromJson(reader).also { mask = mask and 0x8.inv() }
                4 -> enabled = nullableBooleanAdapter.fromJson(reader).also { mask = mask and 0x10.inv() }
                5 -> capacity = nullableIntAdapter.fromJson(reader).also { mask = mask and 0x20.inv() }
                6 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits of -1 leaves 0xFFFFFF80, which means every property came
        // from the JSON.
        return if (mask == 0xffffff80.toInt()) {
            SlotsItem(timeOfTheDay = timeOfTheDay, slotDisplayValue = slotDisplayValue, usedCapacity = usedCapacity, id = id, enabled = enabled, capacity = capacity, isSelected = isSelected!!)
        } else {
            // This constructor takes the seven values plus the mask and a marker. For example, if
            // only id is present the mask is 0xFFFFFFF7, so the other six properties take their
            // defaults.
            val localConstructor: Constructor<SlotsItem> = this.constructorRef ?: SlotsItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(timeOfTheDay, slotDisplayValue, usedCapacity, id, enabled, capacity, isSelected, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SlotsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included, in the same order as options.
        writer.beginObject()
        writer.name("timeOfTheDay")
        nullableStringAdapter.toJson(writer, value_.timeOfTheDay)
        writer.name("slotDisplayValue")
        nullableStringAdapter.toJson(writer, value_.slotDisplayValue)
        writer.name("usedCapacity")
        nullableIntAdapter.toJson(writer, value_.usedCapacity)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value_.capacity)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
