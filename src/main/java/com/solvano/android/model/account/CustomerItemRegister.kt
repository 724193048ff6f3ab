/*
 * Carries a customer's mobile and registered_on strings, each nullable and defaulting to null when
 * absent.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerItemRegister(
    @Json(name = "mobile")
    var mobile: String? = null,
    @Json(name = "registered_on")
    var registeredOn: String? = null
)
