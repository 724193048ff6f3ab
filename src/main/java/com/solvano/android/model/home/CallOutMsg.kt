/*
 * Call-out message with an optional "default" entry and an optional "hi-IN" entry.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallOutMsg(
    @Json(name = "default")
    val jsonMemberDefault: JsonMemberDefault? = null,
    @Json(name = "hi-IN")
    val defaultHindi: DefaultHindi? = null
)
