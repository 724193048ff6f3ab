/*
 * Converts a FlashItem to and from a JSON object with the keys path, type, message and details.
 * fromJson collects the keys in any order and keeps a bit mask of which ones appeared. If all four
 * appeared, it calls the constructor directly; otherwise it uses the cached default-argument
 * constructor so that missing keys get FlashItem's defaults. toJson writes all four keys in a
 * fixed order, and the three string fields share one adapter.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlashItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FlashItem>() {
    /**
     * The when branches below use indexes 0 to 3 in this order, so reordering this list would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "type", "message", "details")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "path")
    private val nullableDetailsAdapter: JsonAdapter<Details?> =
            moshi.adapter<Details?>(Details::class.java, emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<FlashItem>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FlashItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FlashItem {
        var path: String? = null
        var type: String? = null
        var message: String? = null
        var details: Details? = null
        // Bits 0 to 3 stand for path, type, message and details; a set bit means that key was
        // absent and its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    path = nullableStringAdapter.fromJson(reader)

                    // Clear the default bit for "path".
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)

                    // Clear the default bit for "type".
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)

                    // Clear the default bit for "message".
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    details = nullableDetailsAdapter.fromJson(reader)

                    // Clear the default bit for "details".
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
        // -16 is -1 with the low four bits cleared, meaning every key was read.
        if (mask0 == -16) {
            return FlashItem(
                    path = path,
                    type = type,
                    message = message,
                    details = details
            )
        } else {
            // Example: with only path and details present, mask0 is -1 and not 1 and not 8, which
            // is -10; bits 1 and 2 remain set, so type and message fall back to their null
            // defaults. Because every default is null, a missing key and an explicit JSON null
            // give the same FlashItem.
            val localConstructor: Constructor<FlashItem> = constructorRef ?:
            @Suppress("DEPRECATION")
            FlashItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Details::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                    path,
                    type,
                    message,
                    details,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws on a null value; callers must use nullSafe() to write nullable FlashItems.
     */
    override fun toJson(writer: JsonWriter, value_: FlashItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("details")
        // Whether a null field is emitted as a name with null or left out depends on the writer's
        // serializeNulls setting.
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
