/*
 * Holds one product's details as Moshi decodes them from JSON, with each property bound to its
 * JSON key through @Json. Every property is nullable and defaults to null, so a response missing
 * any key still decodes, and callers must handle null for every field. Nested objects and lists
 * decode into other model types of this package, such as VariantsItem, Inventory and
 * ImageGroupsItem. Properties declared var, such as the price fields, brand, cIsWishlist and
 * selectedColorPosition, can be reassigned after decoding, while the val properties keep their
 * decoded values.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsData(

	@Json(name="short_description")
	val shortDescription: String? = null,

	@Json(name="page_title")
	val pageTitle: String? = null,

	@Json(name="valid_from")
	val validFrom: ValidFrom? = null,

	@Json(name="c_discount")
	var cDiscount: Double? = null,

	@Json(name="variants")
	val variants: List<VariantsItem>? = null,

	@Json(name="variation_values")
	val variationValues: VariationValues? = null,

	@Json(name="inventory")
	val inventory: Inventory? = null,

	@Json(name="inventories")
	val inventories: List<Inventory>? = null,

	@Json(name="primary_category_id")
	val primaryCategoryId: String? = null,

	@Json(name="type")
	val type: Type? = null,

	@Json(name="page_description")
	val pageDescription: String? = null,

	@Json(name="price")
	val price: Double? = null,

	@Json(name="price_max")
	val priceMax: Double? = null,

	@Json(name="currency")
	val currency: String? = null,

	@Json(name="step_quantity")
	val stepQuantity: Int? = null,

	@Json(name="c_saleprice")
	var cSaleprice: Double? = null,

	@Json(name="id")
	val id: String? = null,

	@Json(name="c_isNewtest")
	val cIsNewtest: Boolean? = null,

	@Json(name="c_listprice")
	var cListprice: Double? = null,

	@Json(name="image_groups")
	val imageGroups: List<ImageGroupsItem>? = null,

	@Json(name="variation_attributes")
	val variationAttributes: List<VariationAttributesItem>? = null,

	@Json(name="_type")
	val _type: String? = null,

	@Json(name="long_description")
	val longDescription: String? = null,

	@Json(name="min_order_quantity")
	val minOrderQuantity: Int? = null,

	@Json(name="master")
	val master: Master? = null,

	@Json(name="_v")
	val V: String? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="price_per_unit")
	val pricePerUnit: Double? = null,

	@Json(name="brand")
	var brand: String? = null,

	@Json(name="c_vmmProductsCompareWith")
	var cVmmProductsCompareWith: String? = null,

	@Json(name="c_vmmSimilarProduct")
	var cVmmSimilarProduct: String? = null,

	@Json(name="c_vmmProductPairItWith")
	var cVmmProductPairItWith: String? = null,

	@Json(name="c_priceRange")
	val cPriceRange: Boolean? = null,

	@Json(name="c_isPromoAvailable")
	val cIsPromoAvailable: Boolean? = null,

	@Json(name="c_promoDetail")
	val cPromoDetail: List<PromoDetail>? = null,

	@Json(name="c_vmmProductType")
	val cVmmProductType: String? = null,

    @Json(name="c_isWishlist")
    var cIsWishlist: Boolean? = null,

	@Json(name="c_specifications")
	var cSpecifications: List<Specifications>? = null,

    @Json(name="c_defaultVariant")
    var cDefaultVariant: String? = null,

    @Json(name="c_sizechart")
	val cSizeChart: String? = null,

	@Json(name="c_vmmSizeChart")
	val cVmmSizeChart: String? = null,

    @Json(name="c_vmmReturnWindow")
    val cVmmReturnWindow: Any? = null,

    var selectedColorPosition: Int? = null,

    @Json(name="c_vmmReturnWindowId")
    var vmmReturnWindowId: String? = null,

    @Json(name="c_vmmQualityAssuranceId")
    var vmmQualityAssuranceId: String? = null
)
