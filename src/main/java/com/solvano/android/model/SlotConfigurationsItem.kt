/*
 * Holds one slot configuration with its content, schedule, assignment information and string
 * metadata, mapped from snake_case JSON keys by the Moshi annotations.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null. The JSON key default is read into jsonMemberDefault.
 */
@JsonClass(generateAdapter = true)
data class SlotConfigurationsItem(
    @Json(name = "template")
    val template: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "creation_date")
    val creationDate: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "schedule")
    val schedule: Schedule? = null,
    @Json(name = "slot_content")
    val slotContent: SlotContent? = null,
    @Json(name = "default")
    val jsonMemberDefault: Boolean? = null,
    @Json(name = "slot_id")
    val slotId: String? = null,
    @Json(name = "context")
    val context: String? = null,
    @Json(name = "assignment_information")
    val assignmentInformation: AssignmentInformation? = null,
    @Json(name = "configuration_id")
    val configurationId: String? = null,
    @Json(name = "last_modified")
    val lastModified: String? = null
)
