/*
 * Holds customer fields read from the JSON keys customer_no, _type, customer_id and email; each is
 * a nullable string defaulting to null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerInfo(
    @Json(name = "customer_no") public val customerNo: String? = null,
    @Json(name = "_type") public val type: String? = null,
    @Json(name = "customer_id") public val customerId: String? = null,
    @Json(name = "email") public val email: String? = null
)
