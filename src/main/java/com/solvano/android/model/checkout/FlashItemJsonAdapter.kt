/*
 * Converts FlashItem to and from a JSON object with keys "path", "_type", "details" and "message".
 * Three keys share one nullable string adapter, and "details" goes through the Details adapter
 * obtained from the same Moshi instance. fromJson gives each key its own bit in mask0 and clears
 * that bit when the key is read. It then calls the plain constructor only when all four keys were
 * present; otherwise it uses a cached reflective defaults constructor. toJson writes all four keys
 * in declaration order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlashItem>() {
    /**
     * The index of each name is the selectName result matched by the when in fromJson, so
     * reordering this list requires matching changes there and in the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path",
            "_type", "details", "message")

    /**
     * Used for path, type and message alike, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "path")

    private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter(Details::class.java, emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<FlashItem>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FlashItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FlashItem {
        var path: String? = null
        var type: String? = null
        var details: Details? = null
        var message: String? = null
        // Bit 1 is path, 2 is type, 4 is details and 8 is message; a set bit means the key was not
        // seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    details = nullableDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"path":"p","message":"m"} yields -1 and ~1 and ~8 = 0xfffffff6, which is not
        // 0xfffffff0, so the reflective branch runs and the still-set bits 2 and 4 give type and
        // details their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FlashItem(
                path = path,
                type = type,
                details = details,
                message = message,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FlashItem> = this.constructorRef ?:
                FlashItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Details::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Arguments must follow the constructor signature looked up above: the four fields in
            // declaration order, then the mask, then null for the marker.
            return localConstructor.newInstance(
                path,
                type,
                details,
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FlashItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when a value is null, and the nested details object is
        // written by the Details adapter.
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value.details)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
