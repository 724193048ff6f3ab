/*
 * Holds four optional assignment properties, each defaulting to null, mapped through @Json to
 * their JSON keys and given a generated Moshi adapter.
 */
package com.solvano.android.model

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
