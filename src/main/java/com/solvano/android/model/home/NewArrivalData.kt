/*
 * Holds a new-arrivals payload read and written through Moshi; each of its seven properties is
 * nullable and defaults to null, so absent JSON keys leave it null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewArrivalData(
    @Json(name = "productIds") val productIds: List<String>? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "assetName") val assetName: String? = null,
    @Json(name = "queryString") val queryString: String? = null,
    @Json(name = "locale") val locale: String? = null,
    @Json(name = "CurrentPageMetaData") val currentPageMetaData: CurrentPageMetaData? = null,
    @Json(name = "tracking_consent") val trackingConsent: Any? = null,
)
