/*
 * Holds the optional list under JSON key "field", null when that key is absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedFields(
    @Json(name = "field")
    val field: List<FieldItem?>? = null
)
