/*
 * Holds one credit note, with amounts and expiry as strings; isSelected defaults to false and is
 * mutable.
 */
package com.solvano.android.model.creditmemo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditNote(
        val creditNoteAmount: String,
        val creditNoteBalanceAmount: String,
        val creditNoteNumber: String,
        val expireDateTime: String,
        val isLocked: Boolean,
        val mobileNumber: String,
        val orgCode: String,
	    var isSelected: Boolean = false
)
