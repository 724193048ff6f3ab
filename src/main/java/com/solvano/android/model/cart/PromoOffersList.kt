/*
 * Holds an optional image number and image id from the JSON keys 'image' and 'img_id'.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoOffersList(
    @Json(name = "image") val image: Int? = null,
    @Json(name = "img_id") val imgId: String? = null
)
