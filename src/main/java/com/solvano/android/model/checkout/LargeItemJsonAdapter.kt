/*
 * Converts LargeItem objects to and from JSON objects with the keys alt, httpsURL and title, each
 * read and written as a nullable string. fromJson records in a bit mask which keys it saw. With
 * that mask it either calls the plain constructor or a defaults constructor found by reflection,
 * which it keeps in constructorRef for later calls.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LargeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LargeItem>() {
    /**
     * Key order fixes the index selectName returns: alt is 0, httpsURL 1 and title 2, matching the
     * when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alt", "httpsURL", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alt")

    @Volatile
    private var constructorRef: Constructor<LargeItem>? = null

    override fun toString(): String {
        // Capacity 31 is the exact result length: 21 characters of prefix, 9 of the class name and
        // 1 closing parenthesis.
        val out = StringBuilder(31)
        var builder = out
        builder.append("GeneratedJsonAdapter(")
        builder.append("LargeItem")
        builder.append(')')
        return out.toString()
    }

    override fun fromJson(reader: JsonReader): LargeItem {
        reader.beginObject()
        var alt: String? = null
        var httpsURL: String? = null
        var title: String? = null
        // All bits start set, and each key read clears its own bit even when its value is JSON
        // null, so an explicit null is kept rather than replaced by a default; a repeated key just
        // overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    httpsURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Equal to ~7 only when all three keys were read. For {"alt":"a","title":"t"} the mask is
        // -1 and ~1 and ~4 = ~5, so this fails and the still-set bit 0x2 tells the defaults
        // constructor to use httpsURL's default.
        if (mask == 0x00000007.inv()) {
            return LargeItem(
                alt = alt,
                httpsURL = httpsURL,
                title = title
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<LargeItem>? = this.constructorRef
            if (localConstructor  == null) {
                // Looked up at most once per adapter unless two threads race here, in which case
                // both find an equivalent constructor; the volatile field lets other threads see
                // the stored one.
                localConstructor = LargeItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments follow the parameter types above, with the mask and a null marker last.
            return localConstructor!!.newInstance(
                alt,
                httpsURL,
                title,
                mask,  /*DefaultConstructorMarker*/
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LargeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written in this order; whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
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
