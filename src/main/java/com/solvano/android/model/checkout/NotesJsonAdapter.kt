/*
 * Maps Notes to and from a JSON object with the string keys _type and link, both going through one
 * shared nullable String adapter. fromJson marks each key it sees in a bit mask. With both keys
 * present it calls the Notes constructor directly. Otherwise it uses a reflective defaults
 * constructor, looked up once and kept in constructorRef, which leaves the missing property at its
 * null default.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notes>() {
    /**
     * _type is index 0 with mask bit 0x1, and link is index 1 with bit 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Notes>? = null

    override fun toString(): String {
        // 27 is the exact length: 21 for the prefix, 5 for the class name and 1 closing
        // parenthesis.
        val out = StringBuilder(27)
        var builder = out
        builder.append("GeneratedJsonAdapter(")
        builder.append("Notes")
        builder.append(')')
        return out.toString()
    }

    override fun fromJson(reader: JsonReader): Notes {
        reader.beginObject()
        var type: String? = null
        var link: String? = null
        // All bits set at first; a read key clears its bit even if its value is null, and unknown
        // keys are skipped without touching it.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // ~3 requires both keys. With only {"link":"x"}, mask = -1 and ~2 = ~2, so bit 0x1 stays
        // set and type takes its null default.
        if (mask == 0x00000003.inv()) {
            return Notes(
                type = type,
                link = link
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<Notes>? = this.constructorRef
            if (localConstructor  == null) {
                // Two String parameters, then the int mask and the marker type, in the order the
                // defaults constructor declares them.
                localConstructor = Notes::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(
                type,
                link,
                mask,  /*DefaultConstructorMarker*/
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Notes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when their values are null.
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
