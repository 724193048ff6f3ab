/*
 * Moshi-mapped holder for the "redeemable" JSON object; it defaults to null when the key is
 * absent.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Points(
    @Json(name = "redeemable")
    val redeemable: Redeemable? = null
)
