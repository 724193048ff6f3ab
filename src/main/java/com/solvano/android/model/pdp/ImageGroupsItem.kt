/*
 * Holds one JSON group of product images with its type, view type and variation attributes; each
 * field is nullable and defaults to null.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageGroupsItem(

	@Json(name = "images")
	val images: List<ImagesItem>? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "view_type")
	val viewType: String? = null,

	@Json(name = "variation_attributes")
	val variationAttributes: List<VariationAttributesItem>? = null
)
