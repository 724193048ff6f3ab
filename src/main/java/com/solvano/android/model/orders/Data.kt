/*
 * Describes one order as read from a JSON payload, with each Kotlin property bound to its JSON key
 * through @Json. Every property is nullable and defaults to null, so a key that is absent or null
 * in the payload leaves the property null instead of failing the parse. Nested objects and lists
 * use the other model types of this package. Amounts stay as Double and dates and statuses stay as
 * plain strings, with no parsing or checking done here.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator build the adapter for this class at compile
 * time, so the codegen processor must be set up in the build. The key "_type" is read into type.
 * Kotlin names for the c_ keys differ: vmmShippingStatus and vmmShippingMethodType drop the
 * prefix, while the other four keep it. As a data class, equals compares every property, including
 * the nested lists.
 */
@JsonClass(generateAdapter = true)
data class Data(

	@Json(name = "order_no")
	val orderNo: String? = null,

	@Json(name = "export_status")
	val exportStatus: String? = null,

	@Json(name = "notes")
	val notes: Notes? = null,

	@Json(name = "tax_total")
	val taxTotal: Double? = null,

	@Json(name = "adjusted_shipping_total_tax")
	val adjustedShippingTotalTax: Double? = null,

	@Json(name = "shipping_total_tax")
	val shippingTotalTax: Double? = null,

	@Json(name = "billing_address")
	val billingAddress: BillingAddress? = null,

	@Json(name = "product_sub_total")
	val productSubTotal: Double? = null,

	@Json(name = "shipping_items")
	val shippingItems: List<ShippingItemsItem>? = null,

	@Json(name = "currency")
	val currency: String? = null,

	@Json(name = "customer_info")
	val customerInfo: CustomerInfo? = null,

	@Json(name = "channel_type")
	val channelType: String? = null,

	@Json(name = "last_modified")
	val lastModified: String? = null,

	@Json(name = "product_total")
	val productTotal: Double? = null,

	@Json(name = "product_items")
	val productItems: List<ProductItems>? = null,

	@Json(name = "order_token")
	val orderToken: String? = null,

	@Json(name = "shipping_total")
	val shippingTotal: Double? = null,

	@Json(name = "payment_status")
	val paymentStatus: String? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "creation_date")
	val creationDate: String? = null,

	@Json(name = "adjusted_merchandize_total_tax")
	val adjustedMerchandizeTotalTax: Double? = null,

	@Json(name = "created_by")
	val createdBy: String? = null,

	@Json(name = "payment_instruments")
	val paymentInstruments: List<PaymentInstrumentsItem>? = null,

	@Json(name = "shipments")
	val shipments: List<ShipmentsItem>? = null,

	@Json(name = "shipping_status")
	val shippingStatus: String? = null,

	@Json(name = "confirmation_status")
	val confirmationStatus: String? = null,

	@Json(name = "site_id")
	val siteId: String? = null,

	@Json(name = "merchandize_total_tax")
	val merchandizeTotalTax: Double? = null,

	@Json(name = "order_total")
	val orderTotal: Double? = null,

	@Json(name = "customer_name")
	val customerName: String? = null,

	@Json(name = "taxation")
	val taxation: String? = null,

	@Json(name = "status")
	val status: String? = null,

	@Json(name = "c_vmmShippingStatus")
	val vmmShippingStatus: String? = null,

	@Json(name = "c_vmmShippingMethodType")
	val vmmShippingMethodType: String? = null,

	@Json(name = "order_price_adjustments")
	val orderPriceAdjustments: List<OrderPriceAdjustmentsItem>? = null,

	@Json(name = "coupon_items")
	val couponItems: List<CouponItemsItem>? = null,

	@Json(name = "c_vmmPickUpCode")
	val c_vmmPickUpCode: String? = null,

	@Json(name = "c_vmmInvoiceUrl")
	val c_vmmInvoiceUrl: String? = null,

	@Json(name = "c_vmmTrackingUrl")
	val c_vmmTrackingUrl: String? = null,

	@Json(name = "c_cancelOrderDescription")
	val c_cancelOrderDescription: String? = null

)
