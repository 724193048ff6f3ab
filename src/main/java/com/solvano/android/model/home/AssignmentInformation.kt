/*
 * Holds two optional strings and two optional flags from the JSON keys schedule_type, _type,
 * active and enabled; a missing key leaves null.
 */
package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignmentInformation(
    @Json(name = "schedule_type")
    val scheduleType: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "active")
    val active: Boolean? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null
)
