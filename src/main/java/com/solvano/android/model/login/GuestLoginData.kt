/*
 * Holds six optional guest-login strings, each defaulting to null and mapped by @Json to its JSON
 * key, read and written by GuestLoginDataJsonAdapter.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestLoginData
(
    @Json(name = "preferred_locale") val preferredLocale: String? = null,
    @Json(name = "auth_type") val authType: String? = null,
    @Json(name = "_v") val V: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "visit_id") val visitId: String? = null,
    @Json(name = "customer_id") val customerId: String? = null
)
