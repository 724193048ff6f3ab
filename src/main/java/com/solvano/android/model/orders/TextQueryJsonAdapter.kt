/*
 * Converts TextQuery objects to and from JSON objects with the keys _type, fields and
 * search_phrase. When reading, each known key's value goes into a local, and that key's bit is
 * cleared in a mask. The mask then picks either the plain constructor or a cached reflective one,
 * so that keys never seen take their defaults. When writing, all three keys are sent in a fixed
 * order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextQueryJsonAdapter(moshi: Moshi) : JsonAdapter<TextQuery>() {
    /**
     * The order of these keys sets the indices that selectName returns. It must stay matched with
     * the when branches and mask bits 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "fields", "search_phrase")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    private val nullableListOfNullableStringAdapter = moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.javaObjectType), emptySet(), "fields")

    /**
     * This is filled on the first read that misses a key and is then reused.
     */
    @Volatile
    private var constructorRef: Constructor<TextQuery>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TextQuery").append(')') }

    override fun fromJson(reader: JsonReader): TextQuery {
        var type: String? = null
        var fields: List<String?>? = null
        var searchPhrase: String? = null
        // The mask starts with every bit set. Each key that is read clears its own bit even when
        // its value is JSON null, so an explicit null still overrides a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fields = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    searchPhrase = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so that the loop can go
                    // on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are seen, only the low three bits are clear. If only fields is
        // present, the mask ends at 0xfffffffd, so the reflective branch runs with bits 0 and 2
        // set and type and searchPhrase get their defaults.
        return if (mask0 == 0xfffffff8.toInt()) {

            TextQuery(
                type = type,
                fields = fields,
                searchPhrase = searchPhrase
            )
        } else {
            val localConstructor: Constructor<TextQuery> = this.constructorRef ?:
                TextQuery::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                type,
                fields,
                searchPhrase,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextQuery?) {
        if (value_ == null) {
            // Null input is rejected, so callers need nullSafe() to write a null TextQuery.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("fields")
        nullableListOfNullableStringAdapter.toJson(writer, value_.fields)
        writer.name("search_phrase")
        nullableStringAdapter.toJson(writer, value_.searchPhrase)
        writer.endObject()
    }
}
