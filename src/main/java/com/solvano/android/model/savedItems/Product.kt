/*
 * Holds one product record decoded from JSON by Moshi, with each property bound to its JSON key
 * through @Json. Every property is nullable and defaults to null, so a payload missing a key still
 * decodes and leaves that field null. The price, discount, flag, id, image and product-type fields
 * are var and can be changed after decoding, while the rest are fixed once built.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solvano.android.model.pdp.PromoDetail

/**
 * generateAdapter = true has Moshi's code generator build this class's JsonAdapter at compile time
 * rather than reading it by reflection. brand and cBrand are filled from two separate keys and
 * never from each other.
 */
@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "short_description")
    val shortDescription: String? = null,
    @Json(name = "c_listprice")
    var cListprice: Double? = null,
    @Json(name = "image_groups")
    var imageGroups: List<ImageGroupsItem>? = null,
    @Json(name = "c_fmcgdefaultvariants_value")
    val cFmcgDefaultVariantsValue: FmcgDefaultVariantsValue? = null,
    @Json(name = "page_title")
    val pageTitle: String? = null,
    @Json(name = "c_defaultVariant")
    val cDefaultVariant: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "valid_from")
    val validFrom: ValidFrom? = null,
    @Json(name = "c_discount")
    var cDiscount: Double? = null,
    @Json(name = "long_description")
    val longDescription: String? = null,
    @Json(name = "c_priceRange")
    var cPriceRange: Boolean? = null,
    @Json(name = "primary_category_id")
    val primaryCategoryId: String? = null,
    @Json(name = "min_order_quantity")
    val minOrderQuantity: Int? = null,
    @Json(name = "page_description")
    val pageDescription: String? = null,
    @Json(name = "c_isNew")
    var cIsNew: Boolean? = null,
    @Json(name = "c_promoDetail")
    val cPromoDetail: List<PromoDetail>? = null,
    @Json(name = "c_isPromoAvailable")
    var cIsPromoAvailable: Boolean? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "step_quantity")
    val stepQuantity: Int? = null,
    @Json(name = "c_saleprice")
    var cSaleprice: Double? = null,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "page_keywords")
    val pageKeywords: String? = null,
    @Json(name = "c_vmmProductType")
    var cVmmProductType: String? = null,
    @Json(name = "c_brand")
    val cBrand: String? = null,
    @Json(name = "brand")
    val brand: String? = null,
    @Json(name = "inventories")
    val inventories: List<Inventory>? = null
)
