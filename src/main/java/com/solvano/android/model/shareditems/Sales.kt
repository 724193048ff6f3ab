/*
 * Holds a sale price as four optional JSON fields, each defaulting to null when its key is absent.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sales(
    @Json(name = "decimalPrice")
    val decimalPrice: String? = null,
    @Json(name = "formatted")
    val formatted: String? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "value")
    val value: Int? = null
)
