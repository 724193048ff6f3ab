/*
 * Holds four cart discount totals as strings, not numbers. Each JSON key matches its property
 * name, and a missing key leaves null.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalDiscounts(
    @Json(name = "totalCouponOnlyProductDiscount")
    val totalCouponOnlyProductDiscount: String? = null,
    @Json(name = "totalProductLevelDiscount")
    val totalProductLevelDiscount: String? = null,
    @Json(name = "totalCartDiscountPrice")
    val totalCartDiscountPrice: String? = null,
    @Json(name = "finalSavings")
    val finalSavings: String? = null
){
}
