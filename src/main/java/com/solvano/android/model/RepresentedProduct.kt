/*
 * Holds a product reference parsed from JSON: type, link and id, each a nullable string defaulting
 * to null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepresentedProduct(

        @Json(name = "_type")
        val type: String? = null,

        @Json(name = "link")
        val link: String? = null,

        @Json(name = "id")
        val id: String? = null
)
