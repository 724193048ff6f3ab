/*
 * Converts a PaymentInstrumentsItem to and from a JSON object with six snake_case keys, using
 * Moshi adapters fetched once per adapter instance for each property type. fromJson reads the
 * object key by key and records in a bitmask which keys appeared. It then calls the full
 * constructor, or, if any key was missing, the Kotlin default-argument constructor found by
 * reflection and cached. Each name's position in options, its branch in fromJson and its mask bit
 * must stay in step.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A custom [JsonAdapter] for [PaymentInstrumentsItem] class.
 */
class PaymentInstrumentsItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInstrumentsItem>() {
    /**
     * selectName returns a name's index in this list, so 0 is "payment_card" and 5 is
     * "authorization_status"; names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment_card", "amount",
            "payment_method_id", "payment_instrument_id", "_type", "authorization_status")
    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
        moshi.adapter(PaymentCard::class.java, emptySet(), "paymentCard")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    /**
     * One String adapter serves all three String properties: payment_method_id,
     * payment_instrument_id and _type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodId")
    private val nullableAuthorizationStatusAdapter: JsonAdapter<AuthorizationStatus?> =
        moshi.adapter(AuthorizationStatus::class.java, emptySet(), "authorizationStatus")
    /**
     * Holds the reflectively found constructor after its first use; concurrent first calls may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentInstrumentsItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentInstrumentsItem)"
    }

    override fun fromJson(reader: JsonReader): PaymentInstrumentsItem? {
        var paymentCard: PaymentCard? = null
        var amount: Double? = null
        var paymentMethodId: String? = null
        var paymentInstrumentId: String? = null
        var type: String? = null
        var authorizationStatus: AuthorizationStatus? = null
        // Starts with every bit set, and each recognised key clears its own bit. A key whose value
        // is JSON null still clears its bit, so the explicit null is kept rather than replaced by
        // a default.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Consuming the value as well as the name leaves the reader at the next key.
                    reader.skipValue()
                }
                0 -> {
                    paymentCard = nullablePaymentCardAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    paymentInstrumentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    authorizationStatus = nullableAuthorizationStatusAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // If all six keys were read, bits 0 to 5 are cleared, leaving 0xffffffc0. Example: with
        // only "amount" and "_type", mask is 0xffffffed, so the reflective path runs. The
        // still-set bits 0, 2, 3 and 5 make paymentCard, paymentMethodId, paymentInstrumentId and
        // authorizationStatus take their defaults.
        return if (mask == 0xffffffc0.toInt()) {
            PaymentInstrumentsItem(paymentCard, amount, paymentMethodId, paymentInstrumentId, type, authorizationStatus)
        } else {
            var localConstructor: Constructor<PaymentInstrumentsItem>? = constructorRef
            if (localConstructor == null) {
                localConstructor = PaymentInstrumentsItem::class.java.getDeclaredConstructor(PaymentCard::class.java,
                    Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    AuthorizationStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask selects which parameters take defaults; the trailing null fills the marker
            // parameter.
            localConstructor!!.newInstance(paymentCard, amount, paymentMethodId, paymentInstrumentId,
                type, authorizationStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentInstrumentsItem?) {
        if (value_ == null) {
            // Null is refused here, so nullable values need this adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_card")
        // Null properties are passed on as well; the writer's serializeNulls setting decides
        // whether such a pair appears.
        nullablePaymentCardAdapter.toJson(writer, value_.paymentCard)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("payment_method_id")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("payment_instrument_id")
        nullableStringAdapter.toJson(writer, value_.paymentInstrumentId)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("authorization_status")
        nullableAuthorizationStatusAdapter.toJson(writer, value_.authorizationStatus)
        writer.endObject()
    }
}
