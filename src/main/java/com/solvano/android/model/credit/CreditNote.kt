/*
 * Holds one credit note read from JSON. Every field may be null and defaults to null, except the
 * mutable isSelected, which defaults to false.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditNote(
    val creditNoteAmount: String? = null,
    val creditNoteBalanceAmount: String? = null,
    val creditNoteNumber: String? = null,
    val expireDateTime: String? = null,
    val isLocked: Boolean? = null,
    val mobileNumber: String? = null,
    val orgCode: String? = null,
    var isSelected: Boolean = false
)
