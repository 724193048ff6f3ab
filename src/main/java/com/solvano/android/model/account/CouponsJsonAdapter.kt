/*
 * Converts Coupons to and from a JSON object holding one key, coupon, whose array is decoded
 * element by element through the adapter Moshi supplies for CouponItem. A one-bit mask records
 * whether the key was seen, choosing between the plain constructor and a cached reflective one
 * that applies the default.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponsJsonAdapter(moshi: Moshi) : JsonAdapter<Coupons>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coupon")

    /**
     * Requested once at construction as the parameterized type List<CouponItem>, so each array
     * element is read by the CouponItem adapter.
     */
    private val nullableListOfNullableCouponItemAdapter: JsonAdapter<List<CouponItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CouponItem::class.java),
                    emptySet(), "coupon")

    @Volatile
    private var constructorRef: Constructor<Coupons>? = null

    /**
     * Capacity 29 is the exact length of GeneratedJsonAdapter(Coupons).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Coupons").append(')')
    }

    override fun fromJson(reader: JsonReader): Coupons {
        var coupon: List<CouponItem?>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coupon = nullableListOfNullableCouponItemAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Bit 0 cleared means coupon was read; an object without it keeps mask -1, and the
        // reflective constructor then leaves coupon at its default null.
        if (mask == 0xfffffffe.toInt()) {
            return Coupons(
                    coupon = coupon
            )
        }
        val localConstructor: Constructor<Coupons> = this.constructorRef ?:
                Coupons::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                coupon,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coupons?) {
        // Throws for a null Coupons; nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon")
        nullableListOfNullableCouponItemAdapter.toJson(writer, value_.coupon)
        writer.endObject()
    }
}
