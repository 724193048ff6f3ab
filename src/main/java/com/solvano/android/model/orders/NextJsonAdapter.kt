/*
 * Maps Next to and from a JSON object with keys "_type", "count" and "start". It uses a nullable
 * String adapter for the type and one nullable Int adapter for both numbers. fromJson records
 * present keys in mask0 and picks the primary constructor when all three keys appeared, otherwise
 * the cached Kotlin defaults constructor. toJson writes every key in the same order as the
 * options.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Next>() {
    /**
     * Indices 0, 1 and 2 here select the branches in fromJson; reordering these names without the
     * branches would mix up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "count", "start")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * javaObjectType requests the boxed Integer type, matching the nullable Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<Next>? = null

    /**
     * 26 equals the length of "GeneratedJsonAdapter(Next)".
     */
    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Next").append(')')
        }

    public override fun fromJson(reader: JsonReader): Next {
        var type: String? = null
        var count: Int? = null
        var start: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    start = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "count" and "start" but no "_type", mask0 is -1 & ~2 & ~4 = -7, not -8, so type
        // falls back to its default null.
        if (mask0 == -8) {
            return Next(type, count, start)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The lookup matches the synthetic constructor's signature: the three properties,
                // then the Int mask, then the DefaultConstructorMarker, which receives null.
                localConstructor = Next::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(type, count, start, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Next?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.endObject()
    }
}
