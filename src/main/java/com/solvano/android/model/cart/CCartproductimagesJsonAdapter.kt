/*
 * Reads and writes CCartproductimages as a JSON object whose only known key, large, holds a list
 * of LargeItem values decoded by Moshi. fromJson skips every other key and records in a bit mask
 * whether large appeared. It then builds the object either directly or through a cached defaults
 * constructor. toJson names the large key on every call.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CCartproductimagesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CCartproductimages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large")

    /**
     * Built from the raw parameterized type List<LargeItem>, while the Kotlin side declares both
     * the list and its elements nullable.
     */
    private val nullableListOfNullableLargeItemAdapter: JsonAdapter<List<LargeItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LargeItem::class.java), emptySet(),
        "large")

    @Volatile
    private var constructorRef: Constructor<CCartproductimages>? = null

    /**
     * Capacity 40 is the exact length of GeneratedJsonAdapter(CCartproductimages): 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CCartproductimages").append(')')
    }

    override fun fromJson(reader: JsonReader): CCartproductimages {
        var large: List<LargeItem?>? = null
        // Bit 0 stays set until large is read. For example, with {} the mask remains -1, the
        // defaults path runs, and large takes its declared default of null.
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
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: call the primary constructor directly
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return CCartproductimages(
                large = large
            )
        } else {
            // Missing fields: use the synthetic defaults constructor with the bit mask
            val localConstructor = constructorRef ?:
                    CCartproductimages::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // The final null fills the marker parameter, which only sets this synthetic
            // constructor's signature apart from the primary one.
            return localConstructor.newInstance(large, mask0, null)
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
