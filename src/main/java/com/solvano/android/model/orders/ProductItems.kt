/*
 * Holds one product line item of an order, decoded from JSON by Moshi. Each property reads the
 * JSON key named in its @Json annotation, so a Kotlin property can be renamed freely while the key
 * string stays as it is. Every property is nullable and defaults to null, so a key that is absent
 * leaves null instead of failing. Nested objects such as the colour and size values are decoded
 * into their own types.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds the adapter for this class at compile
 * time instead of using reflection at runtime.
 */
@JsonClass(generateAdapter = true)
data class ProductItems(
    @Json(name = "c_vmmProductType") val cVmmProductType: String? = null,
    @Json(name = "c_cartproductimages") val cCartProductImages: CCartproductimages? = null,
    @Json(name = "c_colorValues") val cColorValues: CColorValues? = null,
    @Json(name = "c_sizeValues") val cSizeValues: CSizeValues? = null,
    @Json(name = "c_fmcgSizeValues") val cFmcgSizeValues: CFmcgSizeValues? = null,
    @Json(name = "gift") val gift: Boolean? = null,
    @Json(name = "price_after_order_discount") val priceAfterOrderDiscount: Double? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "item_id") val itemId: String? = null,
    @Json(name = "tax_basis") val taxBasis: Double? = null,
    @Json(name = "inventory_id") val inventoryId: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "tax_class_id") val taxClassId: String? = null,
    @Json(name = "tax") val tax: Double? = null,
    @Json(name = "bonus_product_line_item") val bonusProductLineItem: Boolean? = null,
    @Json(name = "adjusted_tax") val adjustedTax: Double? = null,
    @Json(name = "shipment_id") val shipmentId: String? = null,
    @Json(name = "product_name") val productName: String? = null,
    @Json(name = "c_brand") val brand: String? = null,
    @Json(name = "tax_rate") val taxRate: Double? = null,
    @Json(name = "c_priceRange") val c_priceRange: Boolean? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "c_discount") val c_discount: Double? = null,
    @Json(name = "c_listprice") val c_listprice: Double? = null,
    @Json(name = "c_saleprice") val c_saleprice: Double? = null,
    @Json(name = "product_id") val productId: String? = null,
    @Json(name = "base_price") val basePrice: Double? = null,
    @Json(name = "item_text") val itemText: String? = null,
    @Json(name = "price_after_item_discount") val priceAfterItemDiscount: Double? = null
)
