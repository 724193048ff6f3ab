/*
 * Holds one link entry as three optional strings, read from and written to the JSON keys "_type",
 * "link" and "title".
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsLink(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "title")
    val title: String? = null
)
