/*
 * Converts a GuestBasketBodyData to and from a one-key JSON object. fromJson reads
 * c_vmmCustomStoreID if present and skips every other key. The constructor it uses depends on
 * whether that key appeared. toJson always writes the single key.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuestBasketBodyDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GuestBasketBodyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("c_vmmCustomStoreID")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "c_vmmCustomStoreID")

    @Volatile
    private var constructorRef: Constructor<GuestBasketBodyData>? = null

    /**
     * The capacity 41 equals the length of the finished string
     * "GeneratedJsonAdapter(GuestBasketBodyData)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GuestBasketBodyData").append(')')
    }

    override fun fromJson(reader: JsonReader): GuestBasketBodyData {
        var c_vmmCustomStoreID: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    c_vmmCustomStoreID = nullableStringAdapter.fromJson(reader)

                    // Clear the default bit for "c_vmmCustomStoreID".
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key was present. An empty object leaves mask0 at -1,
        // and the default-argument constructor then supplies the null default.
        if (mask0 == -2) {
            return GuestBasketBodyData(
                    c_vmmCustomStoreID = c_vmmCustomStoreID
            )
        } else {
            // The first call that reaches this branch looks up the constructor and stores it in
            // the volatile field, and later calls reuse it.
            val localConstructor: Constructor<GuestBasketBodyData> = constructorRef ?:
            @Suppress("DEPRECATION")
            GuestBasketBodyData::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                    c_vmmCustomStoreID,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input throws rather than producing JSON null; use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: GuestBasketBodyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_vmmCustomStoreID")
        nullableStringAdapter.toJson(writer, value_.c_vmmCustomStoreID)
        writer.endObject()
    }
}
