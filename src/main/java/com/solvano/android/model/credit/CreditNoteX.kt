/*
 * Holds a credit note number with its amount, both required.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditNoteX(
    val amount: Double,
    val creditNoteNumber: String
)
