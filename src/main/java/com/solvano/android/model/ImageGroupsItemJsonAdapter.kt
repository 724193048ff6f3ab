/*
 * Converts ImageGroupsItem to and from JSON objects with Moshi. fromJson walks the object's keys,
 * matches each against a fixed option list, reads the value through a delegate adapter and records
 * in a bitmask which properties were seen. Once the object ends, the mask decides between the
 * plain constructor and Kotlin's default-arguments constructor, which is looked up by reflection
 * once and then cached. toJson writes the four keys in a fixed order through the same delegates.
 */
package com.solvano.android.model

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
     * Key order fixes the index selectName returns: 0 images, 1 variation_attributes, 2 _type, 3
     * view_type; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "variation_attributes", "_type", "view_type")
    private val nullableListOfNullableImagesItemAdapter: JsonAdapter<List<ImagesItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ImagesItem::class.java), emptySet(), "images")
    private val nullableListOfNullableVariationAttributesItemAdapter: JsonAdapter<List<VariationAttributesItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VariationAttributesItem::class.java), emptySet(), "variationAttributes")
    /**
     * One string adapter is shared by both _type and view_type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ImageGroupsItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageGroupsItem)"
    }

    override fun fromJson(reader: JsonReader): ImageGroupsItem {
        var images: List<ImagesItem>? = null
        var variationAttributes: List<VariationAttributesItem>? = null
        var type: String? = null
        var viewType: String? = null
        // Bits still set mark properties that keep their default values
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = nullableListOfNullableImagesItemAdapter.fromJson(reader)
                    // Clearing bit 1 marks images as present, even when its JSON value is null.
                    i = i and 1.inv()
                }
                1 -> {
                    variationAttributes = nullableListOfNullableVariationAttributesItemAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    viewType = nullableStringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                -1 -> {
                    // An unknown key is dropped together with its value, so parsing resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key appeared. If only images and
        // _type are seen, i = -1 & ~1 & ~4 = -6, so bits 2 and 8 stay set and the else branch
        // runs.
        if (i == -16) {
            return ImageGroupsItem(images, variationAttributes, type, viewType)
        }
        else {
            // Integer.TYPE takes the mask and DEFAULT_CONSTRUCTOR_MARKER the marker type of
            // Kotlin's default-arguments constructor; each set bit makes it use the declared
            // default, null here, for that parameter.
            val localConstructor = constructorRef
                    ?: ImageGroupsItem::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                    images,
                    variationAttributes,
                    type,
                    viewType,
                    i,

                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageGroupsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call; a null property goes to the delegate as null, and
        // whether that pair is kept depends on the writer's serializeNulls setting.
        writer.name("images")
        nullableListOfNullableImagesItemAdapter.toJson(writer, value_.images)
        writer.name("variation_attributes")
        nullableListOfNullableVariationAttributesItemAdapter.toJson(writer, value_.variationAttributes)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("view_type")
        nullableStringAdapter.toJson(writer, value_.viewType)
        writer.endObject()
    }
}
