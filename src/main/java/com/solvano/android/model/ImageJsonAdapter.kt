/*
 * Reads and writes Image objects as JSON through Moshi, using the same five keys as
 * ImagesItemJsonAdapter. fromJson fills local variables key by key and tracks the keys it has seen
 * in a bitmask. It then builds the Image through the plain five-argument constructor, or through a
 * reflected default-arguments constructor cached in constructorRef when any key was missing.
 * toJson writes all five keys in order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Image>() {

    /**
     * Index order: 0 dis_base_link, 1 _type, 2 alt, 3 link, 4 title; any unlisted key selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dis_base_link", "_type", "alt", "link", "title")
    /**
     * A single string adapter serves all five properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "disBaseLink")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Image)"
    }

    override fun fromJson(reader: JsonReader): Image {
        var disBaseLink: String? = null
        var type: String? = null
        var alt: String? = null
        var link: String? = null
        var title: String? = null
        // Bits still set mark properties that keep their default values
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disBaseLink = nullableStringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, the last of the five mask bits, and it belongs to title.
                    i = i and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, so all five keys appeared. With only link and
        // title present, i = -1 & ~8 & ~0x10 = -25, and the reflected path lets Image apply its
        // own defaults for the other three.
        if (i == -32) {
            return Image(disBaseLink, type, alt, link, title)
        }
        else {
            // The lookup runs only when a key was missing and nothing is cached yet; the
            // Integer.TYPE slot receives the mask and the last slot Kotlin's default-constructor
            // marker, passed as null.
            val localConstructor = constructorRef
                    ?: Image::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                    disBaseLink,
                    type,
                    alt,
                    link,
                    title,
                    i,

                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call emits every key, nulls included, and leaves dropping the null pairs to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("dis_base_link")
        nullableStringAdapter.toJson(writer, value_.disBaseLink)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.alt)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
