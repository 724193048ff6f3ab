/*
 * Immutable request body with eleven required non-null properties, including a list of
 * CreditNoteX, read and written through a Moshi-generated adapter.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReverseCreditMemoRequest(
    val appVersion: String,
    val billNumber: String,
    val counterNumber: String,
    val creditNote: List<CreditNoteX>,
    val deviceId: String,
    val deviceMake: String,
    val deviceOsVersion: String,
    val deviceToken: String,
    val empCode: String,
    val mobileNumber: String,
    val storeCode: String
)
