/*
 * Cart arguments holding a quantity and a product id, each null when its key is absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Arguments(

	@Json(name = "quantity")
	val quantity: Double? = null,

	@Json(name = "productId")
	val productId: String? = null
)
