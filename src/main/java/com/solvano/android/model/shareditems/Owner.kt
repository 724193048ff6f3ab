/*
 * Holds an owner's first name, last name and an exists flag read from JSON; each is optional and
 * defaults to null.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Owner(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "exists") val exists: Boolean? = null
)
