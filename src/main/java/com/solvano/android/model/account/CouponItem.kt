/*
 * Holds one coupon as decoded from JSON: eight string properties, each mapped from a snake_case
 * key and defaulting to null, so a missing key and an explicit JSON null give the same value.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponItem(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "valid_till")
    val validTill: String? = null,
    @Json(name = "redeemed")
    val redeemed: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "created_date")
    val createdDate: String? = null,
    @Json(name = "same_user_multiple_redeem")
    val sameUserMultipleRedeem: String? = null,
    @Json(name = "series_id")
    val seriesId: String? = null
)
