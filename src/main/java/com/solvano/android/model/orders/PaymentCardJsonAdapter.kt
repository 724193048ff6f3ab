/*
 * Converts PaymentCard to and from a JSON object with Moshi. Reading walks the keys once, matches
 * each against the options table and hands the value to one of three shared nullable adapters. A
 * bit mask records which of the eight properties were seen. A complete object goes straight to the
 * primary constructor; otherwise a cached reflective constructor takes the mask so defaults fill
 * the gaps. Writing emits all eight names in a fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
* Reads and writes [PaymentCard] to and from a JSON stream.
*/
class PaymentCardJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCard>() {

    /**
     * selectName returns an index into this list and the when branches in fromJson rely on it, so
     * keys must change in both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expiration_year", "_type",
            "expiration_month", "holder", "number_last_digits", "credit_card_expired",
            "masked_number", "card_type")

    /**
     * The last argument only names the property in error messages; this adapter also serves
     * expirationMonth, and the string adapter serves all five string properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "expirationYear")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "type")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "creditCardExpired")

    @Volatile
    private var constructorRef: Constructor<PaymentCard>? = null

    /**
     * Capacity 33 is exactly the length of "GeneratedJsonAdapter(PaymentCard)": 21 + 11 + 1.
     */
    override fun toString() = StringBuilder(33).apply {
        append("GeneratedJsonAdapter(").append("PaymentCard").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): PaymentCard {
        var result0: Int? = null
        var result1: String? = null
        var result2: Int? = null
        var result3: String? = null
        var result4: String? = null
        var result5: Boolean? = null
        var result6: String? = null
        var result7: String? = null
        // Starts with all 32 bits set; bit i is cleared when the key at options index i is read,
        // even if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    result5 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    result7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits cleared means every key appeared: -1 with 0xFF cleared is
        // 0xffffff00.
        if (mask0 == 0xffffff00.toInt()) {
            return PaymentCard(
                    expirationYear = result0,
                    type = result1,
                    expirationMonth = result2,
                    holder = result3,
                    numberLastDigits = result4,
                    creditCardExpired = result5,
                    maskedNumber = result6,
                    cardType = result7
            )
        } else {
            // Some key was missing, so this constructor takes the eight values, the mask and a
            // marker, and set bits pick defaults. With only holder and masked_number present, bits
            // 8 and 64 are cleared and mask0 is 0xffffffb7.
            val constructorRef = this.constructorRef
                    ?: PaymentCard::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return constructorRef.newInstance(result0, result1, result2, result3, result4, result5, result6,
                    result7, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
        if (value_ == null) {
            // Null input is rejected; callers that need it wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still have their name written; whether the pair reaches output depends
        // on the writer's serializeNulls setting.
        writer.name("expiration_year")
        nullableIntAdapter.toJson(writer, value_.expirationYear)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("expiration_month")
        nullableIntAdapter.toJson(writer, value_.expirationMonth)
        writer.name("holder")
        nullableStringAdapter.toJson(writer, value_.holder)
        writer.name("number_last_digits")
        nullableStringAdapter.toJson(writer, value_.numberLastDigits)
        writer.name("credit_card_expired")
        nullableBooleanAdapter.toJson(writer, value_.creditCardExpired)
        writer.name("masked_number")
        nullableStringAdapter.toJson(writer, value_.maskedNumber)
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }
}
