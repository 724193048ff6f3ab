/*
 * Holds one product image from JSON: link, base link, alt text, title and type, each a nullable
 * String defaulting to null.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesItem(

	@Json(name = "dis_base_link")
	val disBaseLink: String? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "alt")
	val alt: String? = null,

	@Json(name = "link")
	val link: String? = null,

	@Json(name = "title")
	val title: String? = null
)
