/*
 * Holds nullable lists of small and medium image entries from JSON, elements also nullable.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageObj(

    @Json(name = "small")
    val small: List<SmallItem?>? = null,

    @Json(name = "medium")
    val medium: List<MediumItem?>? = null
)
