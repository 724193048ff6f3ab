package com.solvano.android.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
/**
 * With the @JsonClass(generateAdapter = true), the moshi plugin will generate the JSON adapter code
 * for this class; each property is read from and written to the key given in @Json(name = "")
 */
@JsonClass(generateAdapter = true)
data class SlotConfigurationsItem(

    @Json(name = "template")
    val template: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "link")
    val link: String? = null,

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

    @Json(name = "callout_msg")
    val callOut_msg: CallOutMsg? = null,

    @Json(name = "default")
    val default: Boolean? = null,

    @Json(name = "slot_id")
    val slotId: String? = null,

    @Json(name = "context")
    val context: String? = null,

    @Json(name = "assignment_information")
    val assignmentInformation: AssignmentInformation? = null,

    @Json(name = "configuration_id")
    val configurationId: String? = null,

    @Json(name = "last_modified")
    val lastModified: String? = null,

    @Json(name = "customer_groups")
    val customerGroups: List<String>? = null
)
