/*
 * Holds one optional display string read from and written to JSON key "displayValue".
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CColorValues(

        @Json(name = "displayValue")
        val displayValue: String? = null
)
