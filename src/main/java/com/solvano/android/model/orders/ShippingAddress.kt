/*
 * Holds one shipping address as seven optional strings. Each @Json annotation maps a snake_case
 * JSON key, such as first_name, to its property, and every property defaults to null.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddress(
        @Json(name = "country_code")
val countryCode: String? = null,

        @Json(name = "full_name")
val fullName: String? = null,

        @Json(name = "city")
val city: String? = null,

        @Json(name = "_type")
val type: String? = null,

        @Json(name = "last_name")
val lastName: String? = null,

        @Json(name = "id")
val id: String? = null,

        @Json(name = "first_name")
val firstName: String? = null
        )
