/*
 * Holds one shipping promotion as five optional strings, each mapped to its JSON key and set to
 * null when the key is absent.
 */
package com.solvano.android.model.cart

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
