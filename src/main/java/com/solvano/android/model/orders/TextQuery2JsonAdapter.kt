/*
 * Converts TextQuery2 to and from a JSON object with the keys fields and searchPhrase. These keys
 * are the Kotlin property names, because the class carries Gson annotations rather than Moshi Json
 * names. fromJson reads the list through a parameterized List<String> adapter and the phrase
 * through a String adapter, and it tracks the keys it met in a mask. It calls the plain
 * constructor when both keys were met, or the cached reflective defaults constructor otherwise.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextQuery2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextQuery2>() {
    /**
     * Index 0 is fields and index 1 is searchPhrase, matching the when branches; a body using
     * search_phrase falls to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "searchPhrase")
    /**
     * Built at runtime as List<String>, so Moshi can hand element conversion to its String
     * adapter.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "fields")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "searchPhrase")

    @Volatile
    private var constructorRef: Constructor<TextQuery2>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TextQuery2").append(')')
    }

    override fun fromJson(reader: JsonReader): TextQuery2 {
        var fields: List<String?>? = null
        var searchPhrase: String? = null
        // Bit 0 tracks fields and bit 1 tracks searchPhrase; a key present with a null value still
        // clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fields = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    searchPhrase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                -1 -> {
                    // Unmatched keys and their values are discarded so that parsing can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared. For example, if only fields appears, the
        // mask is 0xfffffffd, which sends parsing to the reflective branch so that searchPhrase
        // gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TextQuery2(
                fields = fields,
                searchPhrase = searchPhrase
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TextQuery2> = this.constructorRef ?:
            TextQuery2::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The argument order is fields, searchPhrase, the mask, then null for the marker
            // parameter the defaults constructor expects.
            return localConstructor.newInstance(
                fields,
                searchPhrase,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextQuery2?) {
        // A null value is refused; callers that must write null use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        nullableListOfNullableStringAdapter.toJson(writer, value_.fields)
        // Written as searchPhrase, the same key fromJson matches, so this adapter reads back its
        // own output.
        writer.name("searchPhrase")
        nullableStringAdapter.toJson(writer, value_.searchPhrase)
        writer.endObject()
    }
}
