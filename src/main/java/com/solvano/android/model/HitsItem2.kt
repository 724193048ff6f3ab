/*
 * Holds one JSON object whose seven snake_case keys map onto nullable properties. Each property
 * defaults to null, so any key may be missing from the input, and Moshi's generated adapter reads
 * and writes the object.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HitsItem2(

	@Json(name = "slot_configurations")
	val slotConfigurations: List<SlotConfigurationsItem?>? = null,

	@Json(name = "slot_id")
	val slotId: String? = null,

	@Json(name = "_type")
	val type: String? = null,

	@Json(name = "link")
	val link: String? = null,

	@Json(name = "context_type")
	val contextType: String? = null,

	@Json(name = "description")
	val description: String? = null,

	@Json(name = "_resource_state")
	val resourceState: String? = null
)
