/*
 * Wraps the list of FieldItem entries read from the JSON key field.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFields(
    @Json(name = "field")
    val field: List<FieldItem>? = null
)
