/*
 * Reads and writes CouponsAvailableData as a JSON object with the keys availableCoupons,
 * alreadyAppliedCoupon and showCoupons. Each value goes through its own adapter, built from the
 * Moshi instance at construction. fromJson tracks which keys it has seen in a bit mask. If a key
 * was absent, it builds the object through a reflectively found Kotlin defaults constructor, which
 * is cached in constructorRef. toJson always writes all three keys in a fixed order, and unknown
 * keys are skipped on read.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponsAvailableDataJsonAdapter(moshi: Moshi) : JsonAdapter<CouponsAvailableData>() {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("availableCoupons", "alreadyAppliedCoupon", "showCoupons")

    private val nullableListOfAvailableCouponsAdapter:
            JsonAdapter<List<AvailableCoupons>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AvailableCoupons::class.java),
                    emptySet(), "availableCoupons")

    private val nullableAvailableCouponsAdapter: JsonAdapter<AvailableCoupons?> =
            moshi.adapter(AvailableCoupons::class.java, emptySet(), "alreadyAppliedCoupon")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showCoupons")

    /**
     * Caches the reflective constructor. Two threads may both look it up on first use, and the
     * last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<CouponsAvailableData>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CouponsAvailableData").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponsAvailableData {
        var availableCoupons: List<AvailableCoupons>? = null
        var alreadyAppliedCoupon: AvailableCoupons? = null
        var showCoupons: Boolean? = null
        var localConstructorRef = constructorRef
        reader.beginObject()
        // All bits start set. Each key found clears its bit: 0 for availableCoupons, 1 for
        // alreadyAppliedCoupon and 2 for showCoupons. This happens even when the JSON value is
        // null, so an explicit null is passed on instead of the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    availableCoupons = nullableListOfAvailableCouponsAdapter.fromJson(
                            reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    alreadyAppliedCoupon = nullableAvailableCouponsAdapter.fromJson(
                            reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    showCoupons = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every key was present and the primary
        // constructor needs no defaults.
        if (mask == -8) {
            return CouponsAvailableData(availableCoupons, alreadyAppliedCoupon, showCoupons)
        }
        if (localConstructorRef == null) {
            localConstructorRef = CouponsAvailableData::class.java.getDeclaredConstructor(
                    List::class.java, AvailableCoupons::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // The bits still set tell the defaults constructor which parameters take their declared
        // defaults. For example, JSON with only showCoupons leaves mask at -5, so the first two
        // parameters use defaults. The trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
                availableCoupons, alreadyAppliedCoupon, showCoupons, mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponsAvailableData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableCoupons")
        nullableListOfAvailableCouponsAdapter.toJson(writer, value.availableCoupons)
        writer.name("alreadyAppliedCoupon")
        nullableAvailableCouponsAdapter.toJson(writer, value.alreadyAppliedCoupon)
        writer.name("showCoupons")
        nullableBooleanAdapter.toJson(writer, value.showCoupons)
        writer.endObject()
    }
}
