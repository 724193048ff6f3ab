/*
 * Holds four optional strings read from the JSON keys modified_on, reason, marked_by and status,
 * each null when its key is missing.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FraudDetails(
    @Json(name = "modified_on")
    val modifiedOn: String? = null,
    @Json(name = "reason")
    val reason: String? = null,
    @Json(name = "marked_by")
    val markedBy: String? = null,
    @Json(name = "status")
    val status: String? = null
)
