/*
 * Converts SortingOptionsItem to and from a JSON object keyed _type, id, label and isSelected.
 * fromJson matches each key against a fixed options table, reads the value with a shared nullable
 * adapter and clears that key's bit in a mask. The mask then selects either the plain constructor
 * or a reflectively found, cached defaults constructor. toJson writes all four keys in the same
 * order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortingOptionsItemJsonAdapter(moshi: Moshi) : JsonAdapter<SortingOptionsItem>() {
    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "id", "label", "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isSelected")

    /**
     * Filled lazily by the first fromJson call that needs defaults; volatile so that a stored
     * constructor is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SortingOptionsItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SortingOptionsItem)"
    }

    override fun fromJson(reader: JsonReader): SortingOptionsItem? {
        var constructorRef = constructorRef
        var type: String? = null
        var id: String? = null
        var label: String? = null
        var isSelected: Boolean? = null
        // Starts with all bits set; each key found clears its bit, so a bit still set means that
        // property was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    isSelected = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, meaning every key appeared. With only id and
        // label present, clearing bits 1 and 2 gives -7, so the defaults constructor fills type
        // and isSelected.
        if (mask == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return SortingOptionsItem(type, id, label, isSelected)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            if (constructorRef == null) {
                constructorRef = SortingOptionsItem::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The defaults constructor uses the declared default for each parameter whose mask bit
            // is set; the trailing null fills the marker parameter.
            val instance = constructorRef.newInstance(type, id, label, isSelected, mask, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: SortingOptionsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
