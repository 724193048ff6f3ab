/*
 * Converts between JSON objects and ValuesItem in both directions with Moshi. Reading matches each
 * key by index against a fixed name table and parses values with shared nullable String and
 * Boolean adapters. It also records in a bitmask which of the eight keys appeared. Writing always
 * emits all eight keys in a fixed order. When any key is missing, construction goes through a
 * constructor that is found by reflection once and then cached.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValuesItemJsonAdapter(moshi: Moshi) : JsonAdapter<ValuesItem>() {
    /**
     * The index order here is what the when branches in fromJson rely on, from 0 for displayValue
     * to 7 for url, so reordering names means renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayValue", "salePrice", "selectable", "description", "id",
            "value", "selected", "url")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayValue")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selectable")
    @Volatile
    private var constructorRef: Constructor<ValuesItem>? = null
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ValuesItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ValuesItem {
        reader.beginObject()
        // Each bit that is still set marks a field that was absent and takes its default.
        var mask = -1
        var displayValue: String? = null
        var salePrice: String? = null
        var selectable: Boolean? = null
        var description: String? = null
        var id: String? = null
        var value: String? = null
        var selected: Boolean? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayValue = nullableStringAdapter.fromJson(reader)
                    // Bit n matches option index n. An explicit JSON null also clears the bit, so
                    // null replaces the default instead of triggering it, and a repeated key
                    // overwrites the earlier value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    salePrice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    selectable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    selected = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight fields were present.
        if (mask == -256) {
            return ValuesItem(
                displayValue = displayValue,
                salePrice = salePrice,
                selectable = selectable,
                description = description,
                id = id,
                value = value,
                selected = selected,
                url = url
            )
        }
        // The trailing Int and marker parameters select Kotlin's synthetic default-argument
        // constructor. The mask tells it which parameters take their declared defaults, and the
        // final null fills the marker slot.
        val localConstructor: Constructor<ValuesItem> = this.constructorRef
            ?: ValuesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(displayValue, salePrice, selectable, description, id,
            value, selected, url, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ValuesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time, even for null properties; the writer's
        // serializeNulls setting decides whether those null pairs reach the output.
        writer.beginObject()
        writer.name("displayValue")
        nullableStringAdapter.toJson(writer, value_.displayValue)
        writer.name("salePrice")
        nullableStringAdapter.toJson(writer, value_.salePrice)
        writer.name("selectable")
        nullableBooleanAdapter.toJson(writer, value_.selectable)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
