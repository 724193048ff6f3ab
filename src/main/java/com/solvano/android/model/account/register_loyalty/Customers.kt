/*
 * Holds the list read from a "customer" key; the list and its elements may be null.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Customers(
  @Json(name = "customer") val customer: List<CustomerItem?>? = null,
)
