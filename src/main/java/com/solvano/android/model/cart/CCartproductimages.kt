/*
 * Holds the list under the JSON key large; null when absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCartproductimages(

	@Json(name="large")
	val large: List<LargeItem?>? = null
)
