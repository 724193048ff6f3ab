/*
 * Holds one sort entry: the field name, its _type tag and the sort order, each null when its key
 * is absent.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortsItem(

    @Json(name = "field")
    val field: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "sort_order")
    val sortOrder: String? = null
)
