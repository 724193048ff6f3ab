/*
 * Holds an order record read from JSON with Moshi, mapping snake_case keys such as amount_paid to
 * camelCase properties; every property is nullable and defaults to null.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key absent from the JSON leaves its property null. offerId is typed Any?, so it accepts
 * whatever JSON value arrives under offer_id.
 */
@JsonClass(generateAdapter = true)
data class RazorPayOrderData(
    @Json(name = "amount")
    val amount: Int? = null,
    @Json(name = "amount_paid")
    val amountPaid: Int? = null,
    @Json(name = "created_at")
    val createdAt: Int? = null,
    @Json(name = "amount_due")
    val amountDue: Int? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "receipt")
    val receipt: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "entity")
    val entity: String? = null,
    @Json(name = "offer_id")
    val offerId: Any? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "attempts")
    val attempts: Int? = null
)
