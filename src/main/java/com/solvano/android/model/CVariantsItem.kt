/*
 * Holds one product variant read from JSON: image, identifiers, name, prices, discount and flags,
 * plus nested variation values. Every property is nullable and defaults to null, so any key
 * missing from the JSON stays null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CVariantsItem(

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "product_id")
    val productId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "discount")
    val discount: Double? = null,

    @Json(name = "c_isWishlist")
    val cIsWishlist: Boolean? = null,

    @Json(name = "vmmProductType")
    val vmmProductType: String? = null,

    @Json(name = "list_price")
    val listPrice: Double? = null,

    @Json(name = "sale_price")
    val salePrice: Double? = null,

    @Json(name = "isNew")
    val isNew: Boolean? = null,

    val isDefault: Boolean? = null,

    @Json(name = "variation_values")
    val variationValues: VariationValues? = null,

    @Json(name = "promo_callout_message")
    val promoCalloutMessage: String? = null,

    @Json(name = "promotion_available")
    val promotionAvailable: Boolean? = null,
    @Json(name = "c_priceRange")
    var cPriceRange: Boolean? = null
)
