/*
 * Reads and writes SlotContent objects for Moshi using the three keys _type, content_asset_ids and
 * type. Each recognised key clears one bit of a mask. A full set of keys goes through the primary
 * constructor, and any gap sends the values plus the mask to Kotlin's synthetic defaults
 * constructor, which is found reflectively once and cached.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotContentJsonAdapter(moshi: Moshi) : JsonAdapter<SlotContent>() {
    /**
     * Index order here fixes the mask bits: _type is bit 1, content_asset_ids is bit 2 and type is
     * bit 4. The JSON key type fills the property type2, while _type fills type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "content_asset_ids", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Built from a List<String> parameterized type, and the list as a whole may decode to null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "contentAssetIds"
        )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SlotContent").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<SlotContent>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SlotContent {
        var type: String? = null
        var contentAssetIds: List<String?>? = null
        var type2: String? = null
        // For example, input with only content_asset_ids gives -1 and not 2, which is -3, so the
        // defaults constructor supplies type and type2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unrecognised key is skipped together with its value, which leaves the
                    // mask unchanged.
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    contentAssetIds = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    type2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, which is reached only when all three keys were
        // present.
        if (mask == -8) {
            return SlotContent(type, contentAssetIds, type2)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            @Suppress("UNCHECKED_CAST")
            var constructor: Constructor<SlotContent>? = constructorRef
            if (constructor == null) {
                constructor =
                    SlotContent::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructor
            }
            // The mask's set bits make the constructor substitute defaults, which are null for
            // each property here. The final null fills the marker slot.
            return constructor.newInstance(type, contentAssetIds, type2, mask, null)
        }
    }

    /**
     * Emits the three keys in options order, and a null argument throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: SlotContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("content_asset_ids")
        nullableListOfNullableStringAdapter.toJson(writer, value_.contentAssetIds)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type2)
        writer.endObject()
    }
}
