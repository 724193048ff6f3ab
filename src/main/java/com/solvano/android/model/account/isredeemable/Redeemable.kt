/*
 * Holds the redeemability data exchanged as JSON: ten nullable properties, each bound to a
 * snake_case key, so any key may be absent and the property then stays null.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Moshi annotation pairs this class with RedeemableJsonAdapter, which relies on the
 * constructor parameter order declared here.
 */
@JsonClass(generateAdapter = true)
data class Redeemable(
    @Json(name = "is_redeemable")
    val isRedeemable: String? = null,
    @Json(name = "points_redeem_value")
    val pointsRedeemValue: Double? = null,
    @Json(name = "mobile")
    val mobile: String? = null,
    @Json(name = "input_type")
    val inputType: String? = null,
    @Json(name = "external_id")
    val externalId: String? = null,
    @Json(name = "points_redeem_local_value")
    val pointsRedeemLocalValue: Double? = null,
    @Json(name = "item_status")
    val itemStatus: ItemStatus? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "points")
    val points: Int? = null,
    @Json(name = "points_currency_ratio")
    val pointsCurrencyRatio: String? = null
)
