/*
 * Describes one product hit for Moshi to read from JSON. Each property takes its value from one
 * JSON key, and nested types hold the image, default variant, variants, variation attributes,
 * product type and represented product. Every property is nullable and defaults to null, so a hit
 * still parses when keys are missing. The var properties can be changed on the instance after
 * parsing.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HitsItem(
    @Json(name = "image")
    var image: Image? = null,

    @Suppress("PropertyName")
    @Json(name = "c_availability")
    val cAvailability: String? = null,

    @Suppress("PropertyName")
    @Json(name = "c_listprice")
    var cListprice: Double? = null,

    @Json(name = "orderable")
    val orderable: Boolean? = null,

    @Suppress("PropertyName")
    @Json(name = "c_defaultVariant")
    val cDefaultVariant: CDefaultVariant? = null,

    @Json(name = "variation_attributes")
    val variationAttributes: List<PLVariationAttributesItem>? = null,

    @Json(name = "_type")
    var type: String? = null,

    var masterProductId: String? = null,

    var adapterType: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Suppress("PropertyName")
    @Json(name = "c_discount")
    var cDiscount: Double? = null,

    @Json(name = "hit_type")
    val hitType: String? = null,

    @Suppress("PropertyName")
    @Json(name = "product_name")
    var productName: String? = null,

    @Suppress("PropertyName")
    @Json(name = "c_vmmProductType")
    var cVmmProductType: String? = null,

    @Suppress("PropertyName")
    @Json(name = "product_type")
    val productType: ProductType? = null,

    @Suppress("PropertyName")
    @Json(name = "c_brand")
    var cBrand: String? = null,

    @Suppress("PropertyName")
    @Json(name = "product_id")
    var productId: String? = null,

    @Json(name = "represented_product")
    val representedProduct: RepresentedProduct? = null,

    @Suppress("PropertyName")
    @Json(name = "c_isNew")
    var cIsNew: Boolean? = null,

    @Suppress("PropertyName")
    @Json(name = "c_isPromoAvailable")
    var cIsPromoAvailable: Boolean? = null,

    @Suppress("PropertyName")
    @Json(name = "c_promoMessage")
    var cPromoMessage: String? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Suppress("PropertyName")
    @Json(name = "c_variants")
    var cVariants: List<CVariantsItem>? = null,

    @Suppress("PropertyName")
    @Json(name = "c_saleprice")
    var cSaleprice: Double? = null,

    @Suppress("PropertyName")
    @Json(name = "c_priceRange")
    var cPriceRange: Boolean? = null,

    @Suppress("PropertyName")
    @Json(name = "c_isWishlist")
    var cIsWishlist: Boolean? = null,

    var position: Int? = null,

    var isSearch: Boolean? = null
)
