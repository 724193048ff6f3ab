/*
 * Converts PaymentInstrumentBody to and from a JSON object keyed "amount" and "payment_method_id".
 * fromJson reads keys in any order through nullable Double and String adapters obtained from the
 * supplied Moshi, skips unknown keys and clears a mask bit for each known one. If both keys appear
 * it calls the primary constructor; otherwise the cached default-argument constructor fills in the
 * rest. toJson writes both keys in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentInstrumentBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentInstrumentBody>() {

    /**
     * Looked up on first use and reused; volatile so a reference stored by one thread is seen by
     * others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentInstrumentBody>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "payment_method_id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "payment_method_id")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentInstrumentBody)"

    override fun fromJson(reader: JsonReader): PaymentInstrumentBody {
        var amount: Double? = null
        var paymentMethodId: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the default; a repeated key simply overwrites the earlier value.
                    mask = mask and 0b01.inv()
                }

                1 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b10.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen; with only "amount" present
        // the mask is -2 and the default path below runs.
        if (mask == -4) {
            return PaymentInstrumentBody(amount, paymentMethodId)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = run {
            val c = this.constructorRef
            if (c == null) {
                PaymentInstrumentBody::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            } else {
                c
            }
        }
        return localConstructor.newInstance(amount, paymentMethodId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInstrumentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("payment_method_id")
        nullableStringAdapter.toJson(writer, value_.payment_method_id)
        writer.endObject()
    }
}
