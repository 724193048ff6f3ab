/*
 * Moshi adapter that reads and writes DefaultStoreData as a JSON object with three nullable string
 * fields. Reading tracks which fields appeared in a bitmask. If all three appeared, it calls the
 * constructor directly. Otherwise it calls the synthetic defaults constructor by reflection so
 * that missing fields take their declared defaults. Writing always emits all three names in a
 * fixed order.
 */
package com.solvano.android.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultStoreDataJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultStoreData>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id, 1 is lat, 2 is long.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vmmDefaultStoreId",
            "vmmDefaultStoreLat", "vmmDefaultStoreLong")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "vmmDefaultStoreId")

    /**
     * Cached after the first reflective lookup; concurrent first calls may each look it up and
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<DefaultStoreData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DefaultStoreData").append(')')
    }

    override fun fromJson(reader: JsonReader): DefaultStoreData {
        // Starts with all bits set; each field read clears its own bit, so a cleared bit means
        // "present in JSON", even when the JSON value is null.
        var mask0 = -1
        var vmmDefaultStoreId: String? = null
        var vmmDefaultStoreLat: String? = null
        var vmmDefaultStoreLong: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    vmmDefaultStoreId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u).inv().toInt()
                }
                1 -> {
                    vmmDefaultStoreLat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u).inv().toInt()
                }
                2 -> {
                    vmmDefaultStoreLong = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u).inv().toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 2 cleared means all three fields were present. Example: JSON with only id
        // and lat gives -1 and ~1 and ~2 = 0xfffffffc, so the reflective branch runs with bit 2
        // still set.
        if (mask0 == (0xfffffff8u).toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DefaultStoreData(
                    vmmDefaultStoreId = vmmDefaultStoreId,
                    vmmDefaultStoreLat = vmmDefaultStoreLat,
                    vmmDefaultStoreLong = vmmDefaultStoreLong
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then the constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DefaultStoreData> =
                constructorRef ?:
                    DefaultStoreData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // The set bits in mask0 tell the defaults constructor which arguments to replace with
            // their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    vmmDefaultStoreId,
                    vmmDefaultStoreLat,
                    vmmDefaultStoreLong,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DefaultStoreData?) {
        // Rejects a null object itself; only its fields may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vmmDefaultStoreId")
        nullableStringAdapter.toJson(writer, value.vmmDefaultStoreId)
        writer.name("vmmDefaultStoreLat")
        nullableStringAdapter.toJson(writer, value.vmmDefaultStoreLat)
        writer.name("vmmDefaultStoreLong")
        nullableStringAdapter.toJson(writer, value.vmmDefaultStoreLong)
        writer.endObject()
    }
}
