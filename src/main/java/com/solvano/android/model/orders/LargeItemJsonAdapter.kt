/*
 * Reads and writes LargeItem as a JSON object with string keys "alt", "httpsURL" and "title", all
 * parsed by one shared nullable String adapter. fromJson tracks present keys in a bitmask. If any
 * key is missing, it builds the object through the Kotlin defaults constructor, whose reflective
 * lookup is cached in constructorRef. toJson writes the three keys in a fixed order and rejects a
 * null item.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LargeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LargeItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alt", "httpsURL", "title")

    /**
     * One adapter serves all three fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alt")

    @Volatile
    private var constructorRef: Constructor<LargeItem>? = null

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(LargeItem)".
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LargeItem").append(')')
        }

    public override fun fromJson(reader: JsonReader): LargeItem {
        var alt: String? = null
        var httpsURL: String? = null
        var title: String? = null
        // Each key read clears its own bit: alt is bit 0, httpsURL bit 1, title bit 2. A duplicate
        // key clears the same bit again, and the last value read wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    httpsURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "title" is missing, mask0 is -1 & ~1 & ~2 = -4, not -8. Bit 2 stays set, so the
        // defaults constructor sets title to null.
        if (mask0 == -8) {
            return LargeItem(alt, httpsURL, title)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = LargeItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(alt, httpsURL, title, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: LargeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.alt)
        writer.name("httpsURL")
        nullableStringAdapter.toJson(writer, value_.httpsURL)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
