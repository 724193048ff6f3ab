/*
 * Wraps an optional, mutable list of nullable CustomerItemRegister entries under the JSON key
 * "customer".
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Root(
    @Json(name = "customer")
    var customer: List<CustomerItemRegister?>? = null
)
