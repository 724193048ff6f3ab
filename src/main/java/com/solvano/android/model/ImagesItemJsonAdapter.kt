/*
 * Converts ImagesItem to and from JSON objects with Moshi. fromJson matches each key against five
 * options, reads the value with one shared string adapter and clears a bit in a mask for every key
 * it sees. If all five keys appeared it calls the constructor directly; otherwise it calls
 * Kotlin's default-arguments constructor, which is found by reflection on first need and then kept
 * in constructorRef. toJson writes the five keys back in the same order.
 */
package com.solvano.android.model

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
     * The position of each name is the index selectName returns; an unmatched key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dis_base_link", "_type", "alt", "link", "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "disBaseLink")

    /**
     * Stays null until a parse with a missing key first needs the reflected constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ImagesItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImagesItem)"
    }

    override fun fromJson(reader: JsonReader): ImagesItem {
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
                    // A key whose value is JSON null still counts as present and clears its bit.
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
                    i = i and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means bits 1 through 0x10 are all cleared. For input holding only dis_base_link, i =
        // -1 & ~1 = -2, so the four other bits stay set and those properties fall back to their
        // null defaults.
        if (i == -32) {
            return ImagesItem(disBaseLink, type, alt, link, title)
        }
        else {
            // The parameter list mirrors the five String properties, followed by the int mask and
            // the marker type that Kotlin's default-arguments constructor expects.
            val localConstructor = constructorRef
                    ?: ImagesItem::class.java.getDeclaredConstructor(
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
            // The mask i tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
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

    override fun toJson(writer: JsonWriter, value_: ImagesItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call; null values pass through the string adapter,
        // and the writer's serializeNulls setting decides whether those pairs are kept.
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
