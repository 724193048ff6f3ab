/*
 * Converts between JSON objects and ValuesItem for seven keys, including image, isSelected and
 * isEnabled. fromJson accepts keys in any order, ignores unknown ones, and clears one bit of mask0
 * for each key it sees. When all seven were seen it calls the constructor directly; otherwise a
 * cached reflective constructor receives the mask, so Kotlin defaults fill in the missing ones.
 * toJson writes all seven keys in a fixed order and rejects a null item.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Values Item Json Adapter
 */
class ValuesItemJsonAdapter(moshi: Moshi) : JsonAdapter<ValuesItem>() {

    /**
     * Positions in this list are the indexes selectName returns and the when branches match; the
     * mask bit for index n is 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderable",
            "_type",
            "name",
            "value",
            "image",
            "isSelected",
            "isEnabled"
    )


    /**
     * This one nullable Boolean adapter serves orderable, isSelected and isEnabled, while the
     * string adapter below serves the four string keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "orderable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * last local constructor
     */
    @Volatile
    private var constructorRef: Constructor<ValuesItem>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("ValuesItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValuesItem {
        return run {
            var orderable: Boolean? = null
            var type: String? = null
            var name: String? = null
            var value: String? = null
            var image: String? = null
            var isSelected: Boolean? = null
            var isEnabled: Boolean? = null
            // Starts with every bit set; a bit that is still set after the loop means its key was
            // never seen.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                // A repeated key is read again, so its later value wins, and clearing its bit a
                // second time changes nothing.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        orderable = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }

                    1 -> {
                        type = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }

                    2 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }

                    3 -> {
                        value = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 8.inv()
                    }

                    4 -> {
                        image = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x10.inv()
                    }

                    5 -> {
                        isSelected = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x20.inv()
                    }

                    6 -> {
                        // A present key with JSON null still clears its bit, so isEnabled becomes
                        // null rather than its default false.
                        isEnabled = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 0x40.inv()
                    }
                }
            }
            reader.endObject()
            // -128 is -1 with the low seven bits (0x7F) cleared, so it means every key appeared.
            // For example, an object with only "name" and "value" leaves mask0 = -1 and not 0xC =
            // -13. The other five bits stay set, those properties take their defaults, and
            // isEnabled becomes false.
            if (mask0 == -128) {
                return@run ValuesItem(orderable,
                        type,
                        name,
                        value,
                        image,
                        isSelected,
                        isEnabled
                )
            } else {
                // Looked up once and stored in the volatile field. The parameter types must match
                // ValuesItem's properties in order, followed by the int mask and the marker.
                val localConstructor: Constructor<ValuesItem> = this.constructorRef ?:
                ValuesItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                return@run localConstructor.newInstance(orderable,
                        type,
                        name,
                        value,
                        image,
                        isSelected,
                        isEnabled,
                        mask0,
                        null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValuesItem?) {
        if (value_ == null) {
            // Wrapping this adapter with nullSafe lets a null item be written instead of throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderable")
        nullableBooleanAdapter.toJson(writer, value_.orderable)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("isSelected")
        nullableBooleanAdapter.toJson(writer, value_.isSelected)
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
