/*
 * Converts ImagesItem to and from JSON with Moshi. fromJson matches each key against a fixed
 * option list, reads every known value with one shared String adapter, and clears a bit per key
 * seen. A full set of keys uses the plain constructor; otherwise the remaining set bits tell the
 * Kotlin defaults constructor, fetched by reflection and cached, which arguments to default.
 * toJson writes all five keys in order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImagesItem>() {

    /**
     * Indexes here must line up with the branches 0 to 4 in fromJson; names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dis_base_link", "_type",
        "alt", "link", "title")

    /**
     * Every property is a nullable String, so this single adapter handles all five keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "disBaseLink")

    @Volatile
    private var constructorRef: Constructor<ImagesItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ImagesItem)"

    override fun fromJson(reader: JsonReader): ImagesItem? {
        var disBaseLink: String? = null
        var type: String? = null
        var alt: String? = null
        var link: String? = null
        var title: String? = null
        // Each key read clears one of the five low bits; with only link and title present the mask
        // becomes 0xffffffe7, so disBaseLink, type and alt take their defaults.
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
                    disBaseLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five fields present: use the primary constructor, otherwise the defaults constructor.
        return if (mask0 == 0xffffffe0.toInt()) {
            ImagesItem(disBaseLink, type, alt, link, title)
        } else {
            // The constructor lookup is paid once per adapter; later partial objects reuse the
            // cached reference.
            val localConstructor: Constructor<ImagesItem> = this.constructorRef ?:
            ImagesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(disBaseLink, type, alt, link, title, mask0, null)
        }
    }

    /**
     * Null properties are still written through the String adapter, keeping the key order fixed.
     */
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
