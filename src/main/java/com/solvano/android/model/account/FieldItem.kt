/*
 * Holds a name and a value string from JSON, each null when its key is absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldItem(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "value")
    val value: String? = null
)
