/*
 * Converts Discount to and from a JSON object with the keys amount, percentage and type, using
 * Moshi. fromJson reads each known key into a local and clears one bit of a mask per key seen. It
 * then builds Discount with the plain constructor when all three keys appeared. Otherwise it uses
 * the reflective Kotlin defaults constructor, which applies defaults to the absent ones. toJson
 * always writes all three keys. The reflected constructor is cached in a volatile field shared by
 * every call.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Discount].
 */
public class DiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discount>() {
    /**
     * The order here fixes the indices selectName returns: 0 is amount, 1 is percentage and 2 is
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage",
    "type")

    /**
     * One delegate serves both amount and percentage, built on the boxed Double class because both
     * fields are nullable.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
    emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "type")

    /**
     * The lookup result is cached on first use; two threads racing here at worst repeat the lookup
     * and store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Discount>? = null

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }

    public override fun fromJson(reader: JsonReader): Discount {
        var amount: Double? = null
        var percentage: Double? = null
        var type: String? = null
        // Starts with all bits set; bit 0 is amount, bit 1 percentage, bit 2 type. A key present
        // with a JSON null still clears its bit, and a duplicate key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    percentage = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed with their values, so extra fields never fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is every bit set except the low three, so all three keys were seen. If only
        // type arrived, the mask is 0xFFFFFFFB, and bits 0 and 1 tell the constructor to use
        // defaults for amount and percentage.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Discount(
                amount = amount,
                percentage = percentage,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Discount> = this.constructorRef ?:
            Discount::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the three values, the mask, then null for
            // the marker parameter.
            localConstructor.newInstance(
                amount,
                percentage,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws rather than writing JSON null, so nullable uses need nullSafe(); null
     * fields are handed to the delegates as they are.
     */
    public override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, value_.percentage)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
