/*
 * Moshi adapter for CancelOrder. fromJson reads one object, keeps only the Order_Number value,
 * skips every other key, and uses a mask to track whether that key appeared. toJson writes
 * Order_Number through the same nullable String adapter.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CancelOrderJsonAdapter(moshi: Moshi) : JsonAdapter<CancelOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Order_Number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "Order_Number")

    @Volatile
    private var constructorRef: Constructor<CancelOrder>? = null

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(CancelOrder): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CancelOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): CancelOrder = reader.run {
        beginObject()
        var Order_Number: String? = null
        // Starts at -1; reading Order_Number clears bit 0, which leaves -2.
        var mask = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    // If Order_Number appears more than once, each read overwrites the last, so
                    // the final occurrence wins.
                    Order_Number = nullableStringAdapter.fromJson(this)
                    mask = mask and -2
                }
            }
        }
        endObject()
        // -2 means the key was seen, so the plain constructor is used; otherwise the mask stays -1
        // and the cached defaults constructor sets Order_Number to null.
        return if (mask == -2) {
            CancelOrder(
                    Order_Number = Order_Number
            )
        } else {
            val localConstructor: Constructor<CancelOrder> = this@CancelOrderJsonAdapter.constructorRef ?:
            CancelOrder::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@CancelOrderJsonAdapter.constructorRef = it }
            localConstructor.newInstance(Order_Number, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Order_Number")
        nullableStringAdapter.toJson(writer, value_.Order_Number)
        writer.endObject()
    }
}
