/*
 * Holds one coupon record read from JSON. Every property is nullable and defaults to null, so an
 * absent key leaves null, and the Gson annotations give snake_case key names.
 */
package com.solvano.android.model.credit

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
    val code: String? = null,
    @SerializedName("created_date") val createdDate: String? = null,
    val description: String? = null,
    val id: String? = null,
    val redeemed: Boolean? = null,
    @SerializedName("same_user_multiple_redeem") val sameUserMultipleRedeem: Boolean? = null,
    @SerializedName("series_id") val seriesId: String? = null,
    @SerializedName("valid_till") val validTill: String? = null
)
