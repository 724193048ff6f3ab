/*
 * Holds one displayValue string from JSON, null when the key is absent.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CColorValues (

    @Json(name = "displayValue") val displayValue : String? = null

)
