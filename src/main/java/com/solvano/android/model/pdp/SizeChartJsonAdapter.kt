/*
 * Reads and writes SizeChart as a JSON object with the keys total, c_imageUrl, _v, _type and
 * count. fromJson matches each key against a prebuilt options table and decodes its value with a
 * shared nullable Int or String adapter. It records which keys appeared in a bitmask, and that
 * mask chooses between the plain constructor and a cached reflective defaults constructor. toJson
 * emits all five keys in a fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SizeChart] in the form Moshi's code generator emits.
 */
internal class SizeChartJsonAdapter(moshi: Moshi) : JsonAdapter<SizeChart>() {
    /**
     * The order of keys here fixes the indices that selectName returns, so the when branches and
     * mask bits in fromJson depend on it. A new key needs the next index and the next bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "c_imageUrl",
        "_v",
        "_type",
        "count",
    )

    /**
     * One boxed-Integer adapter is shared by total and count, so a JSON null decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")
    /**
     * Shared by imageUrl, V and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    @Volatile
    private var constructorRef: Constructor<SizeChart>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SizeChart)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SizeChart? {
        var total: Int? = null
        var imageUrl: String? = null
        var version: String? = null
        var type: String? = null
        var count: Int? = null
        // One bit per field; a bit is cleared once that field has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null counts as present. A
                    // repeated key overwrites the earlier value.
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, which means every key was read, so the public
        // constructor can be called directly.
        return if (mask0 == -32) {
            SizeChart(
                total = total,
                imageUrl = imageUrl,
                V = version,
                type = type,
                count = count,
            )
        } else {
            // Missing fields: the synthetic defaults constructor fills them in from the mask.
            val constructor = constructorRef ?: SizeChart::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Set bits mark parameters that take their default. For example, an object without
            // count leaves bit 0x10 set, so mask0 is -16 and count gets null. The trailing null
            // fills the marker parameter.
            constructor.newInstance(total, imageUrl, version, type, count, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SizeChart?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this order whatever the input order was. Whether null properties are
        // written or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("c_imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
