/*
 * Holds one optional display string mapped to JSON key "displayValue", defaulting to null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CSizeValues(

        @Json(name = "displayValue")
        val displayValue: String? = null
)
