/*
 * Holds a nullable link, title and type, read from the link, title and _type JSON keys.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemsLink2(

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "title")
    val title: String? = null
)
