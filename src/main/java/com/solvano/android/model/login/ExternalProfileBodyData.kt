/*
 * Request body holding a provider id and an external id, both required, with snake_case JSON keys.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalProfileBodyData(
    @Json(name = "authentication_provider_id")
    val authentication_provider_id: String,

    @Json(name = "external_id")
    val external_id: String
)
