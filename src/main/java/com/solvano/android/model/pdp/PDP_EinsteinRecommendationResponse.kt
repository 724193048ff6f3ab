/*
 * Holds the parsed payload of a recommendation response as a Moshi data class. The last three
 * properties are required, non-null strings; the other six are optional strings that default to
 * null when their key is missing.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated
 * PDP_EinsteinRecommendationResponseJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class PDP_EinsteinRecommendationResponse(

    @Json(name = "action")
    val action: String,

    @Json(name = "c_einsteinPairitWithProducts")
    val cEinsteinPairitWithProducts: String? = null,

    @Json(name = "c_einsteinProducts")
    val cEinsteinProducts: String? = null,

    @Json(name = "c_fmcgsimilarProductTitle")
    val cFmcgsimilarProductTitle: String? = null,

    @Json(name = "c_gmsimilarProductTitle")
    val cGmsimilarProductTitle: String? = null,

    @Json(name = "c_pairitwithProductTitle")
    val cPairitwithProductTitle: String? = null,

    @Json(name = "c_similarProductTitle")
    val cSimilarProductTitle: String? = null,

    @Json(name = "locale")
    val locale: String,

    @Json(name = "queryString")
    val queryString: String
)
