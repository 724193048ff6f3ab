/*
 * Holds two required strings, a response code and a message.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReverseCreditMemoResponse(
        val responseCode: String,
        val responseMessage: String
)
