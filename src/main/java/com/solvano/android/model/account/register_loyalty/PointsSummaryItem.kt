/*
 * Holds one loyalty points summary as parsed by Moshi, keeping every value, including point counts
 * and the expiry date, as nullable text.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time, and each property reads the JSON key of the same
 * name. A missing key leaves its property null through the default, so callers must null-check and
 * turn numbers or dates into their own types.
 */
@JsonClass(generateAdapter = true)
data class PointsSummaryItem(
    @Json(name = "redeemed")
    val redeemed: String? = null,

    @Json(name = "currentSlab")
    val currentSlab: String? = null,

    @Json(name = "slabSNo")
    val slabSNo: String? = null,

    @Json(name = "adjusted")
    val adjusted: String? = null,

    @Json(name = "nextSlab")
    val nextSlab: String? = null,

    @Json(name = "loyaltyPoints")
    val loyaltyPoints: String? = null,

    @Json(name = "cumulativePurchases")
    val cumulativePurchases: String? = null,

    @Json(name = "expired")
    val expired: String? = null,

    @Json(name = "nextSlabDescription")
    val nextSlabDescription: String? = null,

    @Json(name = "totalPoints")
    val totalPoints: String? = null,

    @Json(name = "returned")
    val returned: String? = null,

    @Json(name = "lifetimePoints")
    val lifetimePoints: String? = null,

    @Json(name = "slabExpiryDate")
    val slabExpiryDate: String? = null,

    @Json(name = "programId")
    val programId: String? = null,

    @Json(name = "nextSlabSerialNumber")
    val nextSlabSerialNumber: String? = null
)
