/*
 * Describes availability for one item through the ats and stock level counts, orderable,
 * backorderable and preorderable flags, an id and a type, all nullable and null by default.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inventory(

    @Json(name = "ats")
    val ats: Int? = null,

    @Json(name = "orderable")
    val orderable: Boolean? = null,

    @Json(name = "stock_level")
    val stockLevel: Int? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "backorderable")
    val backorderable: Boolean? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "preorderable")
    val preorderable: Boolean? = null
)
