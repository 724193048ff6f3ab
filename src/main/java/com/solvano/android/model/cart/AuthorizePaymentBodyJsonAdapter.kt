/*
 * Converts AuthorizePaymentBody to and from a JSON object with the keys amount and
 * payment_method_id using Moshi. fromJson matches each key against options and passes the value to
 * the nullable Double or String adapter. It also clears one bit of a mask for each field it sees.
 * The mask then picks either the plain constructor or a reflected defaults constructor, which is
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorizePaymentBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthorizePaymentBody>() {
    /**
     * Index order matters: selectName returns 0 for amount and 1 for payment_method_id, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "payment_method_id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "payment_method_id")

    /**
     * Looked up lazily the first time an object arrives with a field missing; if two threads race,
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AuthorizePaymentBody>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AuthorizePaymentBody").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthorizePaymentBody {
        var amount: Double? = null
        var payment_method_id: String? = null
        // All bits start set; bit 0 stands for amount and bit 1 for payment_method_id, and a bit
        // that is still set means that field never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so amount becomes null rather
                    // than taking its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    payment_method_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: call the primary constructor directly
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return AuthorizePaymentBody(
                amount = amount,
                payment_method_id = payment_method_id
            )
        } else {
            // Missing fields: use the synthetic defaults constructor with the bit mask
            val localConstructor = constructorRef ?:
                    AuthorizePaymentBody::class.java.getDeclaredConstructor(java.lang.Double::class.javaObjectType,
                            java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(amount, payment_method_id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizePaymentBody?) {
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
