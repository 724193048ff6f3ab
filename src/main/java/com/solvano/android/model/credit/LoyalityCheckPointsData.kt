/*
 * Holds one customer's loyalty account data: coupons, credit notes, points totals, slab and
 * profile fields. Gson maps the snake_case keys through @SerializedName, while Moshi's generated
 * adapter reads the Kotlin property names instead.
 */
package com.solvano.android.model.credit

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi's adapter requires coupon and creditNote because they have no defaults; every other field
 * falls back to null when absent, and externalId accepts any JSON type.
 */
@JsonClass(generateAdapter = true)
data class LoyalityCheckPointsData(

    val coupon: List<Coupon>,
    val creditNote: List<CreditNote>,
    @SerializedName("current_slab")
    val currentSlab: String? = null,
    val email: String? = null,
    @SerializedName("external_id")
    val externalId: Any? = null,
    val firstname: String? = null,
    val gender: String? = null,
    val lastname: String? = null,
    @SerializedName("lifetime_points")
    val lifetimePoints: Double? = null,
    @SerializedName("lifetime_purchases")
    val lifetimePurchases: Double? = null,
    @SerializedName("loyalty_points")
    val loyaltyPoints: Double? = null,
    val mobileNumber: String? = null,
    @SerializedName("open_points")
    val openPoints: Double? = null,
    @SerializedName("registered_by")
    val registeredBy: String? = null,
    @SerializedName("registered_on")
    val registeredOn: String? = null,
    val source: String? = null,
    val type: String? = null,
    @SerializedName("updated_on")
    val updatedOn: String? = null
)
