/*
 * Holds slot content read from JSON: two separate type strings and two id lists, each null when
 * its key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotContent(
    @Json(name = "_type") val _type: String? = null,
    @Json(name = "content_asset_ids") val contentAssetIds: List<String>? = null,
    @Json(name = "product_ids") val productIds: List<String>? = null,
    @Json(name = "type") val type: String? = null,
)
