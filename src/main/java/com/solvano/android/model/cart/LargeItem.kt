/*
 * Image entry made of three optional strings, each defaulting to null and stored under a JSON key
 * of the same name.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LargeItem(
    @Json(name = "alt")
    val alt: String? = null,
    @Json(name = "httpsURL")
    val httpsURL: String? = null,
    @Json(name = "title")
    val title: String? = null
)
