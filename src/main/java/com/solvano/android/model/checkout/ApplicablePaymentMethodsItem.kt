package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields default to null, so an empty JSON object gives an instance with every field
 * null.
 */
@JsonClass(generateAdapter = true)
data class ApplicablePaymentMethodsItem
    (

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "payment_processor_id")
    val paymentProcessorId: String? = null,

    @Json(name = "id")
    val id: String? = null
)
