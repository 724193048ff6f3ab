/*
 * Converts AvailableCoupons to and from a Moshi JSON object with five keys: three strings and two
 * booleans. fromJson reads keys in any order into locals and clears one bit of mask0 per key
 * found. When all five keys appear it calls the primary constructor. Otherwise it calls a
 * reflectively found constructor that takes the mask and defaults each field whose bit is still
 * set; that constructor is found once and cached in constructorRef. toJson writes all five keys in
 * declaration order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class AvailableCouponsJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableCoupons>() {
    /**
     * Position in this list is the index selectName returns, 0 to 4, which the when branches in
     * fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponId", "couponCode",
            "description", "isAlreadyApplied", "isApplicableCoupon")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java,
                    emptySet(), "couponId")

    /**
     * The boxed Boolean type matches the nullable properties and lets a JSON null read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean>(Boolean::class.javaObjectType,
                    emptySet(), "isAlreadyApplied")

    @Volatile
    private var constructorRef: Constructor<AvailableCoupons>? = null

    /**
     * 38 is the exact length of the text built: 21 for the prefix, 16 for the name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AvailableCoupons").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AvailableCoupons {
        var couponId: String? = null
        var couponCode: String? = null
        var description: String? = null
        var isAlreadyApplied: Boolean? = null
        var isApplicableCoupon: Boolean? = null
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
                    couponId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    couponCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isAlreadyApplied = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isApplicableCoupon = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared, which means all five keys were read.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return AvailableCoupons(couponId, couponCode, description, isAlreadyApplied,
                    isApplicableCoupon)
        }

        // Parameter types must match the properties exactly, boxed Booleans included, followed by
        // the Int mask and the marker; a mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<AvailableCoupons> = this.constructorRef
                ?: AvailableCoupons::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With only couponCode and isAlreadyApplied present, mask0 is 0xFFFFFFF5, so the three
        // fields whose bits remain set get their defaults.
        return localConstructor.newInstance(couponId, couponCode, description, isAlreadyApplied, isApplicableCoupon,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AvailableCoupons?) {
        // Only a null AvailableCoupons throws here; null fields are passed on to the nullable
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        nullableStringAdapter.toJson(writer, value_.couponId)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("isAlreadyApplied")
        nullableBooleanAdapter.toJson(writer, value_.isAlreadyApplied)
        writer.name("isApplicableCoupon")
        nullableBooleanAdapter.toJson(writer, value_.isApplicableCoupon)
        writer.endObject()
    }
}
