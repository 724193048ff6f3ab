package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds four optional values, each defaulting to null, so any key may be missing; Moshi serializes
 * it through StoreReceiptDataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class StoreReceiptData(

	@Json(name="action")
	val action: String? = null,

	@Json(name="queryString")
	val queryString: String? = null,

	@Json(name="locale")
	val locale: String? = null,

	@Json(name="offlineData")
	val offlineData: List<OfflineDataItem>? = null
)
