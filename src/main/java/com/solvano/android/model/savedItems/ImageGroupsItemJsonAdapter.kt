/*
 * Converts ImageGroupsItem to and from JSON through Moshi, using the same scheme as the variant
 * adapter. Keys are matched by index, and each seen key clears a bit in a mask. A missing key
 * sends construction through the cached default-arguments constructor. The images list is handled
 * by a list adapter, which relies on the adapter Moshi supplies for ImagesItem.
 */
package com.solvano.android.model.savedItems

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
     * Indices 0, 1 and 2 correspond to the when branches and to mask bits 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "_type", "view_type")

    /**
     * Types.newParameterizedType builds the List<ImagesItem> type, so Moshi returns an adapter
     * that decodes each element as ImagesItem rather than as a raw value.
     */
    private val nullableListOfNullableImagesItemAdapter: JsonAdapter<List<ImagesItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImagesItem::class.java),
            emptySet(), "images"
        )

    /**
     * One String adapter serves both the _type and view_type fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ImageGroupsItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ImageGroupsItem)"

    override fun fromJson(reader: JsonReader): ImageGroupsItem {
        var images: List<ImagesItem>? = null
        var type: String? = null
        var viewType: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    images = nullableListOfNullableImagesItemAdapter.fromJson(reader)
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

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with its three low bits cleared. If view_type is absent, mask0
        // ends at 0xfffffffc, and the reflective path gives viewType its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return ImageGroupsItem(
                images = images,
                type = type,
                viewType = viewType
            )
        } else {
            // The parameter types are List, String, String, then the Int mask and the marker; the
            // constructor is looked up once and kept in constructorRef.
            val localConstructor: Constructor<ImageGroupsItem> =
                this.constructorRef ?:
                    ImageGroupsItem::class.java.getDeclaredConstructor(List::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                images,
                type,
                viewType,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws NullPointerException, and otherwise the three keys are written in fixed
     * order. Each list element is written through the ImagesItem adapter.
     */
    override fun toJson(writer: JsonWriter, value: ImageGroupsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("images")
        nullableListOfNullableImagesItemAdapter.toJson(writer, value.images)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("view_type")
        nullableStringAdapter.toJson(writer, value.viewType)
        writer.endObject()
    }
}
