/*
 * Converts ImageObj to and from a JSON object with two keys, "small" and "medium", each a list
 * read and written by a Moshi list adapter for SmallItem or MediumItem. fromJson records in a bit
 * mask which keys appeared, then uses the primary constructor if both did, or else a reflective
 * defaults constructor that it caches for later calls. toJson writes both keys in that order.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageObjJsonAdapter(moshi: Moshi) : JsonAdapter<ImageObj>() {
    /**
     * The order sets the indices: selectName returns 0 for "small" and 1 for "medium", matching
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("small", "medium")

    private val nullableListOfNullableSmallItemAdapter =
            moshi.adapter<List<SmallItem?>?>(Types.newParameterizedType(List::class.java, SmallItem::class.java), emptySet(), "small")

    private val nullableListOfNullableMediumItemAdapter =
            moshi.adapter<List<MediumItem?>?>(Types.newParameterizedType(List::class.java, MediumItem::class.java), emptySet(), "medium")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageObj)"
    }

    override fun fromJson(reader: JsonReader): ImageObj {
        reader.beginObject()
        var small: List<SmallItem?>? = null
        var medium: List<MediumItem?>? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // marks a parameter that takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    small = nullableListOfNullableSmallItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    medium = nullableListOfNullableMediumItemAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present, even if their JSON value
        // was null; with only "small" the mask is -2, and medium gets its default below.
        return if (mask == -4) {
            ImageObj(small, medium)
        } else {
            // Missing fields fall back to the synthetic defaults constructor
            val localConstructor = this.constructorRef
                    ?: ImageObj::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(small, medium, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageObj?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small")
        nullableListOfNullableSmallItemAdapter.toJson(writer, value_.small)
        writer.name("medium")
        nullableListOfNullableMediumItemAdapter.toJson(writer, value_.medium)
        writer.endObject()
    }
    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads may each look
     * it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ImageObj>? = null
}
