package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list is null when points_summary is missing or is JSON null.
 */
@JsonClass(generateAdapter = true)
data class PointsSummaries(
    @Json(name = "points_summary")
    val pointsSummary: List<PointsSummaryItem>? = null
)
