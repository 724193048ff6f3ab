/*
 * Holds optional Lists and Sales values read from JSON, each defaulting to null.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceObj(
    @Json(name = "lists") val lists: Lists? = null,
    @Json(name = "sales") val sales: Sales? = null
)
