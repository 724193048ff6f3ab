/*
 * Holds the JSON object with keys _v, _type, categories and id; every property is nullable and
 * defaults to null when its key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCategoryData(

	@Json(name = "_v")
	val V: String? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "categories")
	val categoryArray: List<CategoriesItem?>? = null,

	@Json(name = "id")
	val id: String? = null
)
