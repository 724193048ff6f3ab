/*
 * Holds an external profile record parsed from snake_case JSON keys, with every field optional.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any absent key simply stays null. login is the only var, so
 * it can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class ExternalProfileData(
    @Json(name = "_v")
    val V: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "external_id")
    val externalId: String? = null,
    @Json(name = "creation_date")
    val creationDate: String? = null,
    @Json(name = "customer_id")
    val customerId: String? = null,
    @Json(name = "login")
    var login: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_modified")
    val lastModified: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "authentication_provider_id")
    val authenticationProviderId: String? = null
)
