/*
 * Moshi model for one category entry: type, link, name, parent category name and id, all optional
 * strings.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesItem(

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "link")
	val link: String? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "parent_category_name")
	val parentCategoryName: String? = null,

	@Json(name = "id")
	val id: String? = null
)
