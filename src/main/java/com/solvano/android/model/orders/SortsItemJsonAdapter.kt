/*
 * Converts SortsItem to and from a JSON object with the keys field, _type and sort_order, all read
 * and written through one nullable String adapter. fromJson records which keys it met in a bit
 * mask. It builds the object with the plain constructor when all three keys were met, or with the
 * cached reflective defaults constructor otherwise. toJson names all three keys in a fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortsItem>() {
    /**
     * The position in this list is the number selectName returns, so it must match the branches 0,
     * 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "_type", "sort_order")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "field")

    /**
     * Looked up on the first parse that misses a key, then reused; Volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SortsItem>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SortsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SortsItem {
        var field: String? = null
        var type: String? = null
        var sortOrder: String? = null
        // Starts with every bit set; each key met clears its bit, and a key holding JSON null
        // still counts as met.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    sortOrder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra keys do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 to 2 are all cleared. For example, with sort_order absent, the
        // mask is -1 with bits 0 and 1 cleared, which is 0xfffffffc, so the reflective branch
        // runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SortsItem(
                field = field,
                type = type,
                sortOrder = sortOrder
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SortsItem> = this.constructorRef ?:
            SortsItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Each bit still set in the mask tells the Kotlin defaults constructor to use that
            // parameter's declared default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                field,
                type,
                sortOrder,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SortsItem?) {
        // Null is rejected here rather than written, so callers that need null output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("sort_order")
        nullableStringAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
