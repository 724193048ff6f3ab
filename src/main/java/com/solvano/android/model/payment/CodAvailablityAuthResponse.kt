/*
 * Holds four required values read from a JSON object: three strings and a Boolean under the key
 * isCustomerAuthorizdForCodPayment.
 */
package com.solvano.android.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodAvailablityAuthResponse(
    @Json(name = "action") val action :String,
    @Json(name = "isCustomerAuthorizdForCodPayment") val isCustomerAuthorizdForCodPayment :Boolean,
    @Json(name = "locale") val locale :String,
    @Json(name = "queryString") val queryString :String,
)
