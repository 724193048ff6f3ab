package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The customer's loyalty transactions, kept as the server sends them.
 */
@JsonClass(generateAdapter = true)
data class Transactions(
	@Json(name = "transaction")
	val transaction: List<Any?>? = null
)
