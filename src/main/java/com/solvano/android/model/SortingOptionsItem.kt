/*
 * Models one sorting choice read from JSON, plus a mutable isSelected flag that has no explicit
 * JSON name.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingOptionsItem(
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "label")
    val label: String? = null,
    var isSelected:Boolean? = null
)
