/*
 * Holds a basket list response: baskets, a total, and _v and _type strings, each optional and null
 * by default.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasketIdData(@Json(name = "baskets") val baskets: List<BasketsItem>? = null,

	@Json(name = "total") val total: Int? = null,

	@Json(name = "_v") val V: String? = null,

	@Json(name = "_type") val type: String? = null)
