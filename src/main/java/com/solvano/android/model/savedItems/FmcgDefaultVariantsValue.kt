/*
 * Holds one product variant's image, identifiers, prices and promotion details as read from JSON,
 * with each property bound to the JSON key named in its annotation.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. promo_callout_message is typed Any?, so it keeps whatever JSON shape arrives.
 */
@JsonClass(generateAdapter = true)
data class FmcgDefaultVariantsValue(

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "isDefault")
    val isDefault: Boolean? = null,

    @Json(name = "product_id")
    val productId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "discount")
    val discount: Double? = null,

    @Json(name = "vmmProductType")
    val vmmProductType: String? = null,

    @Json(name = "list_price")
    val listPrice: Double? = null,

    @Json(name = "sale_price")
    val salePrice: Double? = null,

    @Json(name = "promo_callout_message")
    val promoCalloutMessage: Any? = null,

    @Json(name = "promotion_available")
    val promotionAvailable: Boolean? = null
)
