/*
 * Holds one variant entry. Json annotations map each property to its JSON key, and every property
 * is nullable with a null default, so any key may be missing.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class sVariantsItem(

	@Json(name="orderable")
	val orderable: Boolean? = null,

	@Json(name="price")
	val price: Double? = null,

	@Json(name="product_id")
	val productId: String? = null,

	@Json(name="_type")
	val type: String? = null,

	@Json(name="link")
	val link: String? = null,

	@Json(name="variation_values")
	val variationValues: VariationValues? = null
)
