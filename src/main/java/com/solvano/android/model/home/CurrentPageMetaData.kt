/*
 * Holds a page's meta tags, keywords, description and title as read from JSON; every field is
 * nullable and defaults to null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentPageMetaData(
    @Json(name = "pageMetaTags")
    val pageMetaTags: List<PageMetaTagsItem?>? = null,
    @Json(name = "keywords")
    val keywords: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "title")
    val title: String? = null
)
