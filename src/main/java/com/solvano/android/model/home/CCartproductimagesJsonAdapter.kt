/*
 * Reads and writes CCartproductimages as a JSON object with the single key large, whose value goes
 * through a list adapter for LargeItem elements. fromJson clears bit 0 of a mask when large is
 * present and then calls the primary constructor. Otherwise it looks up the default-argument
 * constructor once by reflection, caches it in constructorRef and passes the mask, so large takes
 * its declared default of null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CCartproductimagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CCartproductimages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("large")

    private val nullableListOfNullableLargeItemAdapter: JsonAdapter<List<LargeItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LargeItem::class.java), emptySet(), "large")

    @Volatile
    private var constructorRef: Constructor<CCartproductimages>? = null

    override fun toString(): String {
        // Capacity 40 is 21 prefix characters, 18 for the class name and 1 for the closing
        // parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CCartproductimages").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CCartproductimages {
        var _mask0 = -1
        reader.beginObject()
        var large: List<LargeItem?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    large = nullableListOfNullableLargeItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning large appeared, even as JSON null; an
        // empty object {} leaves the mask at -1 and takes the reflective branch.
        if (_mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CCartproductimages(
                large = large
            )
        } else {
            @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // List, the int mask and the marker type must match the constructor's parameters
                // exactly or the lookup throws NoSuchMethodException.
                localConstructor = CCartproductimages::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                large,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CCartproductimages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        nullableListOfNullableLargeItemAdapter.toJson(writer, value.large)
        writer.endObject()
    }
}
