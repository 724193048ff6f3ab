/*
 * Models a credit memo reply: its credit notes plus action, locale, query string and success flag.
 */
package com.solvano.android.model.creditmemo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CReditMemoResponse(
    val action: String,
    val creditNote: List<CreditNote>,
    val locale: String,
    val queryString: String,
    val success: Boolean
)
