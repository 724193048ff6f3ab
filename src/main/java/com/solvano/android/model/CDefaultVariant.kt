/*
 * Holds one product variant as read from JSON. Every property is nullable and defaults to null, so
 * any subset of keys can be parsed.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi look up CDefaultVariantJsonAdapter by name. The Json names here must
 * match that adapter's options list and the names it writes.
 */
@JsonClass(generateAdapter = true)
data class CDefaultVariant(
    @Json(name = "image") val image: String? = null,
    @Json(name = "isDefault") val isDefault: Boolean? = null,
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "vmmProductType") val vmmProductType: String? = null,
    @Json(name = "list_price") val listPrice: Double? = null,
    @Json(name = "sale_price") val salePrice: Double? = null,
    @Json(name = "promo_callout_message") val promoCalloutMessage: String? = null,
    @Json(name = "promotion_available") val promotionAvailable: Boolean? = null,
    @Json(name = "variation_values") val variationValues: VariationValues? = null
)
