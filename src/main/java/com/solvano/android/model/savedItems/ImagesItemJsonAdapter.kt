/*
 * Converts ImagesItem to and from a JSON object, reading keys in any order and writing all five in
 * a fixed order. fromJson records in a bitmask which keys appeared. If all five did, it uses the
 * plain constructor; otherwise it uses Kotlin's default-argument constructor, looked up once by
 * reflection and cached.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImagesItem>() {
    /**
     * selectName returns a position in this table, so its order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dis_base_link",
                "_type", "alt", "link", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "disBaseLink")

    /**
     * Volatile so a constructor cached on one thread is visible to others; two first calls may
     * both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ImagesItem>? = null

    /**
     * 32 is the exact length of the result: 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ImagesItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ImagesItem {
        var disBaseLink: String? = null
        var type: String? = null
        var alt: String? = null
        var link: String? = null
        var title: String? = null
        // Starts with all bits set; each key read clears its bit, even when its value is JSON
        // null, and a repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disBaseLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // An unknown name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xffffffe0.toInt()) {
            ImagesItem(
                disBaseLink = disBaseLink,
                type = type,
                alt = alt,
                link = link,
                title = title,
            )
        } else {
            // Set bits make the synthetic constructor use declared defaults; e.g. only link and
            // title give mask 0xffffffe7, so disBaseLink, type and alt default to null.
            val localConstructor = constructorRef ?:
                    ImagesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(disBaseLink, type, alt, link, title, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImagesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dis_base_link")
        nullableStringAdapter.toJson(writer, value.disBaseLink)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value.alt)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
