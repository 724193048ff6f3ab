/*
 * Moshi-mapped holder for a default store's id and coordinates; every field is nullable and
 * defaults to null when absent.
 */
package com.solvano.android.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultStoreData(
    @Json(name = "vmmDefaultStoreId") val vmmDefaultStoreId: String? = null,
    @Json(name = "vmmDefaultStoreLat") val vmmDefaultStoreLat: String? = null,
    @Json(name = "vmmDefaultStoreLong") val vmmDefaultStoreLong: String? = null
)
