/*
 * Holds a discount's optional type string, null when absent.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedDiscount(
    @Json(name = "type")
    val type: String? = null)
