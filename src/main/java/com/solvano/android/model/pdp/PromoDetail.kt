/*
 * Holds the promotion fields read from JSON, each mapped from a c_-prefixed key to a nullable
 * property.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so JSON missing any key still builds an object; the three
 * counts stay as strings rather than numbers.
 */
@JsonClass(generateAdapter = true)
data class PromoDetail(
    @Json(name = "c_promotion_id")
    val promotionId: String? = null,
    @Json(name = "c_promoMessage")
    val cPromoMessage: String? = null,
    @Json(name = "c_details")
    val cDetails: String? = null,
    @Json(name = "c_showPromotionLink")
    val cShowPromotionLink: Boolean? = null,
    @Json(name = "c_qualifyingProductsCount")
    val cQualifyingProductsCount: String? = null,
    @Json(name = "c_discountedProductsCount")
    val cDiscountedProductsCount: String? = null,
    @Json(name = "c_maximumApplicationsPerOrder")
    val cMaximumApplicationsPerOrder: String? = null,
    @Json(name = "c_displayPormotionPopUp")
    val cDisplayPormotionPopUp: Boolean? = null
)
