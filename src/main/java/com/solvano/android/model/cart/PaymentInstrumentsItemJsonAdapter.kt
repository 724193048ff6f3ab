/*
 * Converts PaymentInstrumentsItem to and from a JSON object with four keys. fromJson walks the
 * object once and matches names against options by index. It reads the amount through a nullable
 * Double adapter and the three string properties through one shared nullable String adapter,
 * clearing one mask bit per key seen. A full mask selects the primary constructor; otherwise the
 * mask is passed to a default-argument constructor, looked up reflectively once and cached. toJson
 * writes the four keys in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentInstrumentsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentInstrumentsItem>() {

    /**
     * Lazily cached constructor; volatile makes the cached reference visible across threads, and
     * concurrent first calls just repeat an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentInstrumentsItem>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amount",
            "payment_method_id",
            "payment_instrument_id",
            "_type",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by paymentMethodId, paymentInstrumentId and type, since all three are nullable
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentInstrumentsItem)"

    override fun fromJson(reader: JsonReader): PaymentInstrumentsItem {
        var amount: Double? = null
        var paymentMethodId: String? = null
        var paymentInstrumentId: String? = null
        var type: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order of names in options; -1 means an unrecognised key,
            // whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b0001.inv()
                }

                1 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0010.inv()
                }

                2 -> {
                    paymentInstrumentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b0100.inv()
                }

                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b1000.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared; a payload lacking "_type" leaves bit 3 set,
        // giving mask -8, so type takes its declared default.
        if (mask == -16) {
            return PaymentInstrumentsItem(amount, paymentMethodId, paymentInstrumentId, type)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = run {
            val c = this.constructorRef
            if (c == null) {
                PaymentInstrumentsItem::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            } else {
                c
            }
        }
        // Argument order must match the signature looked up above: the four properties, then the
        // mask, then null for the marker parameter.
        return localConstructor.newInstance(
            amount,
            paymentMethodId,
            paymentInstrumentId,
            type,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInstrumentsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("payment_method_id")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("payment_instrument_id")
        nullableStringAdapter.toJson(writer, value_.paymentInstrumentId)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
