/*
 * Two optional string identifiers read from JSON keys of the same names, each null when its key is
 * absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Details(

	@Json(name = "shipmentId")
	val shipmentId: String? = null,

	@Json(name = "productId")
	val productId: String? = null
)
