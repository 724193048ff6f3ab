/*
 * Holds one image's disBaseLink, link, alt, title and type strings, all nullable and null by
 * default, bound to JSON keys by the Json annotations.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesItem(

    @Json(name = "dis_base_link")
    var disBaseLink: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "alt")
    val alt: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "title")
    val title: String? = null
)
