/*
 * Converts between JSON objects and CCartproductimages with Moshi, reading and writing the single
 * key "large" through a delegate adapter for a list of LargeItem. fromJson records in a one-bit
 * mask whether the key appeared. It then picks either the direct constructor or a cached
 * reflective default-value constructor. toJson always writes the key.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CCartproductimagesJsonAdapter(moshi: Moshi) : JsonAdapter<CCartproductimages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large")
    /**
     * Types.newParameterizedType builds List<LargeItem> so Moshi resolves the element adapter; the
     * list and its elements may be null.
     */
    private val nullableListOfNullableLargeItemAdapter: JsonAdapter<List<LargeItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LargeItem::class.java), emptySet(), "large")

    @Volatile
    private var constructorRef: Constructor<CCartproductimages>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CCartproductimages)"
    }

    override fun fromJson(reader: JsonReader): CCartproductimages? {
        var large: List<LargeItem?>? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    large = nullableListOfNullableLargeItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xFFFFFFFE only if bit 0 was cleared, meaning "large" was present, even
        // when its value was null.
        if(mask0 == 0xFFFFFFFE.toInt()) {
            return CCartproductimages(large)

        } else {
            // Key absent: mask0 stays -1, so the synthetic constructor gives large its declared
            // default, null.
            val localConstructor: Constructor<CCartproductimages> =
                this.constructorRef ?:
                CCartproductimages::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(large,mask0,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CCartproductimages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        nullableListOfNullableLargeItemAdapter.toJson(writer, value_.large)
        writer.endObject()
    }
}
