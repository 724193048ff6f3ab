/*
 * Declares the content-asset payload that DataJsonAdapter reads and writes. Every property is
 * nullable and defaults to null, and each @Json name gives its JSON key.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
        @Json(name = "_type")
        val dataType: String? = null,
        @Json(name = "c_body")
        val cBody: String? = null,
        @Json(name = "c_jsonBody")
        val cJsonBody: List<CJsonBodyV2>? = null,
        @Json(name = "c_vmmImageCacheVersion")
        val cVmmImageCacheVersion: Int? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "name")
        val contentAssetName: String? = null
)
