/*
 * Converts COD values with two nullable strings to and from Moshi JSON objects keyed codAmount and
 * codTimeSlot. fromJson reads fields in any order while a bitmask records which keys appeared. It
 * then builds the object directly, or through a cached reflective constructor that fills in
 * defaults. toJson always writes both keys in that order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class CODJsonAdapter(moshi: Moshi) : JsonAdapter<COD>() {
    /**
     * Position in this list fixes what selectName returns: 0 is codAmount and 1 is codTimeSlot,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codAmount", "codTimeSlot")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java,
                    emptySet(), "codAmount")

    /**
     * Filled on the first read that lacks a key, then reused; Volatile makes the cached
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<COD>? = null

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("COD").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): COD {
        var codAmount: String? = null
        var codTimeSlot: String? = null
        // Each field read clears its bit; set bits mark parameters that take their default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key keeps
            // its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    codAmount = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    codTimeSlot = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present leaves 0xFFFFFFFC; if only codAmount came, mask0 is 0xFFFFFFFE and the
        // constructor below defaults codTimeSlot.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return COD(codAmount, codTimeSlot)
        }

        val localConstructor: Constructor<COD> = this.constructorRef
                ?: COD::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(codAmount, codTimeSlot, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: COD?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("codAmount")
        nullableStringAdapter.toJson(writer, value_.codAmount)
        writer.name("codTimeSlot")
        nullableStringAdapter.toJson(writer, value_.codTimeSlot)
        writer.endObject()
    }
}
