/*
 * Holds the coupon list, the already applied coupon and a show flag, all nullable and defaulting
 * to null, mapped by Moshi under the same JSON names.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponsAvailableData(

    @Json(name = "availableCoupons")
    var availableCoupons: List<AvailableCoupons>? = null,


    @Json(name = "alreadyAppliedCoupon")
    var alreadyAppliedCoupon: AvailableCoupons? = null,

    @Json(name = "showCoupons")
    var showCoupons: Boolean? = null


)
