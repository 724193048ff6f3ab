/*
 * Groups a list of images with type and view-type labels, all nullable and null by default, for
 * JSON mapping.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageGroupsItem(

	@Json(name = "images")
	var images: List<ImagesItem>? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "view_type")
	val viewType: String? = null
)
