package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so an object missing any key still parses. isSelected is mutable
 * and is written back by toJson.
 */
@JsonClass(generateAdapter = true)
data class SlotIdItems(

	@Json(name="id")
	val id: String? = null,

	@Json(name="name")
	val name: String? = null,

	@Json(name="cgid")
	val cgid: String? = null,

	@Json(name="isSelected")
	var isSelected: Boolean = false, // variable used for checking whether current category selected or not

	@Json(name="assets")
	val assets: List<AssetsItem?>? = null
)
