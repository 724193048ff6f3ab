/*
 * Holds a billing address that is read from and written to JSON, with each property mapped to a
 * snake_case key.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a JSON object missing any key still builds; countryCode,
 * address1, stateCode and postalCode are var and can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class BillingAddress(@Json(name = "country_code") var countryCode: String? = null,

                          @Json(name = "full_name") val fullName: String? = null,

                          @Json(name = "city") val city: String? = null,

                          @Json(name = "_type") val type: String? = null,

                          @Json(name = "last_name") val lastName: String? = null,

                          @Json(name = "id") val id: String? = null,

                          @Json(name = "first_name") val firstName: String? = null,

                          @Json(name = "address1") var address1: String? = null,

                          @Json(name = "state_code") var stateCode: String? = null,

                          @Json(name = "postal_code") var postalCode: String? = null,

                          @Json(name = "phone") val phone: String? = null)
