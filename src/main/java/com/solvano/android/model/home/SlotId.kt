/*
 * Describes one home-page slot as Moshi maps it from JSON, nesting a HeaderImg and a list of
 * Assets. Values such as showHeader and sliderAutoSpeedMs are kept as strings, not parsed; only
 * assetsRenderingType is numeric, and every property is null when its key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlotId(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "rowGrid")
    val rowGrid: String? = null,
    @Json(name = "showHeader")
    val showHeader: String? = null,
    @Json(name = "headerName")
    val headerName: String? = null,
    @Json(name = "headerBackgroundColor")
    val headerBackgroundColor: String? = null,
    @Json(name = "totalBodyBackgroundColor")
    val totalBodyBackgroundColor: String? = null,
    @Json(name = "headerImg")
    val headerImg: HeaderImg? = null,
    @Json(name = "sliderAutoSpeedMs")
    val sliderAutoSpeedMs: String? = null,
    @Json(name = "assets")
    val assets: List<Assets>? = null,
    @Json(name = "assetsRenderingType")
    val assetsRenderingType: Int? = null
)
