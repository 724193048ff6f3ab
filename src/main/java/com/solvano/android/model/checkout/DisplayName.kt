/*
 * Holds one optional string under the JSON key "default", named jsonMemberDefault.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayName(
    @Json(name = "default")
    val jsonMemberDefault: String? = null,
)
