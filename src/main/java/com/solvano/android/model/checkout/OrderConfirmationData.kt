/*
 * Carries an order confirmation result: an optional success flag, action, query string and locale,
 * each bound to the same-named JSON key.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderConfirmationData(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "queryString") val queryString: String? = null,
    @Json(name = "locale") val locale: String? = null
)
