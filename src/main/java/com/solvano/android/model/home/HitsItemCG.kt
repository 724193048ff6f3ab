/*
 * Binds a hit listing content asset ids, possibly null, with the slot and configuration ids they
 * belong to.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HitsItemCG(

	@Json(name="contentAsset_id")
	val contentAssetId: List<String?>? = null,

	@Json(name="slot_id")
	val slotId: String? = null,

	@Json(name="configuration_id")
	val configurationId: String? = null
)
