/*
 * Holds paged list fields (total, data, count, start) plus the _v and _type keys, and all of them
 * are optional and null when absent.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedItemsData(

    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "data")
    val data: List<DataItem?>? = null,

    @Json(name = "_v")
    val V: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "start")
    val start: Int? = null
)
