/*
 * Holds one breadcrumb's HTML text and url from JSON, each null when its key is absent.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreadcrumbsItem(

    @Json(name = "htmlValue")
    val htmlValue: String? = null,

    @Json(name = "url")
    val url: String? = null
)
