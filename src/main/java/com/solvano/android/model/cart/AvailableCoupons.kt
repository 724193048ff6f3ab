/*
 * Holds one cart coupon's id, code and description and two flags for being applied and applicable;
 * every field is mutable, nullable and null by default.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCoupons(
    @Json(name = "couponId")
    var couponId: String? = null,

    @Json(name = "couponCode")
    var couponCode: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "isAlreadyApplied")
    var isAlreadyApplied: Boolean? = null,

    @Json(name = "isApplicableCoupon")
    var isApplicableCoupon: Boolean? = null
)
