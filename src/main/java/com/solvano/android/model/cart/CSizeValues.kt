/*
 * Holds one optional display string, which defaults to null when it is absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CSizeValues(
    @Json(name = "displayValue") val displayValue: String? = null)
