/*
 * Holds one offline order record for JSON exchange; every property is nullable and defaults to
 * null, so any key may be missing from the input.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineDataItem(

	@Json(name = "transactionType")
	val transactionType: String? = null,

	@Json(name = "total")
	val total: Int? = null,

	@Json(name = "orderNumber")
	val orderNumber: String? = null,

	@Json(name = "store")
	val store: String? = null,

	@Json(name = "orderAmount")
	val orderAmount: String? = null,

	@Json(name = "productLineItems")
	val productLineItems: List<ProductLineItemsItem>? = null,

	@Json(name = "creationDate")
	val creationDate: String? = null,

	@Json(name = "orderDate")
	val orderDate: String? = null
)
