/*
 * Reads and writes ChangeAddress as a JSON object with oldaddress and newaddress keys through
 * Moshi. fromJson walks the object once, storing each matched value and clearing that key's bit in
 * mask0. The final mask picks between the two-argument constructor and a reflective one that takes
 * the mask and fills defaults for missing keys. The reflective constructor is looked up once and
 * kept in constructorRef. toJson emits both keys in declaration order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class ChangeAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("oldaddress", "newaddress")

    /**
     * Both address fields are nullable strings, so this one adapter serves each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java,
                    emptySet(), "oldaddress")

    @Volatile
    private var constructorRef: Constructor<ChangeAddress>? = null

    /**
     * Capacity 35 is the exact length of the result: 21 characters for the prefix, 13 for the name
     * and 1 for the bracket.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChangeAddress").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChangeAddress {
        var oldaddress: String? = null
        var newaddress: String? = null
        // Each field read clears its bit; set bits mark parameters that take their default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is read as null and still clears the bit, so the key counts as
                    // present rather than defaulted.
                    oldaddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    newaddress = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return ChangeAddress(oldaddress, newaddress)
        }

        val localConstructor: Constructor<ChangeAddress> = this.constructorRef
                ?: ChangeAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For input with only newaddress, mask0 is 0xFFFFFFFE, so the set bit 0 tells the
        // constructor to default oldaddress.
        return localConstructor.newInstance(oldaddress, newaddress, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChangeAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldaddress")
        nullableStringAdapter.toJson(writer, value_.oldaddress)
        writer.name("newaddress")
        nullableStringAdapter.toJson(writer, value_.newaddress)
        writer.endObject()
    }
}
