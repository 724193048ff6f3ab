/*
 * Holds one slot's content description, with every property nullable, defaulting to null, and its
 * JSON key mapped by annotation.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotContent(
    @Json(name = "_type") val type: String? = null,
    @Json(name = "content_asset_ids") val contentAssetIds: List<String?>? = null,
    @Json(name = "type") val type2: String? = null
)
