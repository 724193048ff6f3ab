/*
 * Converts ImageGroupsItem to and from JSON with Moshi, mapping four snake_case keys onto the
 * Kotlin properties. fromJson reads the object once, hands each known value to a nested adapter
 * taken from the shared Moshi instance, and tracks in a bitmask which keys appeared. That mask
 * picks either the plain constructor or the Kotlin defaults constructor, which is found by
 * reflection once and then cached. toJson writes all four keys in a fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageGroupsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageGroupsItem>() {

    /**
     * selectName returns a key's index in this list or -1, so this order must match the branches 0
     * to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "_type",
        "view_type", "variation_attributes")

    private val nullableListOfImagesItemAdapter: JsonAdapter<List<ImagesItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImagesItem::class.java),
        emptySet(), "images")

    /**
     * One String adapter serves both type and viewType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableListOfVariationAttributesItemAdapter:
            JsonAdapter<List<VariationAttributesItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariationAttributesItem::class.java),
        emptySet(), "variationAttributes")

    @Volatile
    private var constructorRef: Constructor<ImageGroupsItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ImageGroupsItem)"

    override fun fromJson(reader: JsonReader): ImageGroupsItem? {
        var images: List<ImagesItem>? = null
        var type: String? = null
        var viewType: String? = null
        var variationAttributes: List<VariationAttributesItem>? = null
        // Starts with every bit set; each key read clears its bit, so a bit still set means that
        // argument takes its default. With only images and type present the mask ends as
        // 0xfffffffc, not 0xfffffff0, so the defaults constructor runs.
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
                    images = nullableListOfImagesItemAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the property is set to null rather than
                    // defaulted; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    viewType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    variationAttributes = nullableListOfVariationAttributesItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // All four fields present: use the primary constructor, otherwise the defaults constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            ImageGroupsItem(images, type, viewType, variationAttributes)
        } else {
            val localConstructor: Constructor<ImageGroupsItem> = this.constructorRef ?:
            ImageGroupsItem::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(images, type, viewType, variationAttributes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageGroupsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        // Null properties go through the nested adapter too, so the key is written either way.
        nullableListOfImagesItemAdapter.toJson(writer, value.images)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("view_type")
        nullableStringAdapter.toJson(writer, value.viewType)
        writer.name("variation_attributes")
        nullableListOfVariationAttributesItemAdapter.toJson(writer, value.variationAttributes)
        writer.endObject()
    }
}
