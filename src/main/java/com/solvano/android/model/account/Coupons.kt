/*
 * Wraps the decoded list of coupons under the JSON key coupon, null when absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupons(
    @Json(name = "coupon")
    val coupon: List<CouponItem?>? = null
)
