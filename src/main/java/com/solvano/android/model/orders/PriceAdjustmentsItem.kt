package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a price adjustment.
 * Data class for [PriceAdjustmentsItemJsonAdapter].
 */
@JsonClass(generateAdapter = true)
data class PriceAdjustmentsItem(
    @Json(name = "applied_discount") val appliedDiscount: AppliedDiscount? = null,
    @Json(name = "promotion_link") val promotionLink: String? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "custom") val custom: Boolean? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "item_text") val itemText: String? = null,
    @Json(name = "price_adjustment_id") val priceAdjustmentId: String? = null,
    @Json(name = "promotion_id") val promotionId: String? = null,
    @Json(name = "creation_date") val creationDate: String? = null,
    @Json(name = "manual") val manual: Boolean? = null,
    @Json(name = "last_modified") val lastModified: String? = null
)
