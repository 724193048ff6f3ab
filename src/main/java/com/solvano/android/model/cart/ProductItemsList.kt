/*
 * Holds one cart line item as Moshi decodes it from a JSON payload, with each property bound to
 * its JSON key by @Json so Kotlin names can change without touching the wire format. Most fields
 * are nullable with a null default, so a missing key simply leaves them null, while nested objects
 * and the price_adjustments list decode through their own types.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Code generation makes Moshi build this adapter at compile time instead of by reflection. The
 * five c_ price fields are non-null with 0.0 defaults: an absent key yields 0.0, but an explicit
 * JSON null for one makes the generated adapter throw JsonDataException rather than store null.
 */
@JsonClass(generateAdapter = true)
data class ProductItemsList(

	@Json(name="gift")
	val gift: Boolean? = null,

	@Json(name="tax_basis")
	val taxBasis: Double? = null,

	@Json(name="c_promo_callout_message")
	val cPromoCalloutMessage: String? = null,

	@Json(name="bonus_product_line_item")
	val bonusProductLineItem: Boolean? = null,

	@Json(name="adjusted_tax")
	val adjustedTax: Double? = null,

	@Json(name="tax_rate")
	val taxRate: Double? = null,

	@Json(name="c_vmmProductType")
	val cVmmProductType: String? = null,

	@Json(name="c_isPromoAvailable")
	val cIsPromoAvailable: Boolean? = null,

	@Json(name="c_brand")
	val cBrand: String? = null,

	@Json(name="price")
	val price: Double? = null,

	@Json(name="c_discountPrice")
	val cDiscountPrice: Double = 0.0,

	@Json(name="c_productSalePrice")
	val cProductSalePrice: Double = 0.0,

	@Json(name="c_productListPrice")
	val cProductListPrice: Double = 0.0,

	@Json(name="c_saved")
	val cSaved: Double = 0.0,

	@Json(name="c_price")
	val cPrice: Double = 0.0,

	@Json(name="product_id")
	val productId: String? = null,

	@Json(name="base_price")
	val basePrice: Double? = null,

	@Json(name="price_after_order_discount")
	val priceAfterOrderDiscount: Double? = null,

	@Json(name="quantity")
	val quantity: Int? = null,

	@Json(name="item_id")
	val itemId: String? = null,

	@Json(name="inventory_id")
	val inventoryId: String? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="tax_class_id")
	val taxClassId: String? = null,

	@Json(name="tax")
	val tax: Double? = null,

	@Json(name="c_cartproductimages")
	val cCartproductimages: CCartproductimages? = null,

	@Json(name="shipment_id")
	val shipmentId: String? = null,

	@Json(name="product_name")
	val productName: String? = null,

	@Json(name="c_fmcgSizeValues")
	val cFmcgSizeValues: CFmcgSizeValues? = null,

	@Json(name="item_text")
	val itemText: String? = null,

	@Json(name="price_after_item_discount")
	val priceAfterItemDiscount: Double? = null,

	@Json(name="c_sizeValues")
	val cSizeValues: CSizeValues? = null,

	@Json(name="c_colorValues")
	val cColorValues: CColorValues? = null,

	@Json(name="price_adjustments")
	val priceAdjustments:List<PriceAdjustmentsItems?>? = null
)
