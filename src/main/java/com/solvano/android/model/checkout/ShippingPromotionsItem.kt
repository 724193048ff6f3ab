/*
 * Carries five nullable strings bound to JSON keys such as promotion_name and _type; each defaults
 * to null, so an absent key leaves its property null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingPromotionsItem(
    @Json(name = "promotion_name")
    val promotionName: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "promotion_id")
    val promotionId: String? = null,
    @Json(name = "callout_msg")
    val calloutMsg: String? = null
)
