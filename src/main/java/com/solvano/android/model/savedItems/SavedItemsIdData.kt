/*
 * Holds one saved-item record, mapping each property to the JSON key named in its @Json annotation
 * for use with Moshi.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All ten properties are nullable and default to null, so a key absent from the JSON leaves its
 * property null.
 */
@JsonClass(generateAdapter = true)
data class SavedItemsIdData(
	@Json(name="items_link")
	val itemsLink: ItemsLink2? = null,
	@Json(name="public")
	val jsonMemberPublic: Boolean? = null,
	@Json(name="_v")
	val V: String? = null,
	@Json(name="_type")
	val type: String? = null,
	@Json(name="creation_date")
	val creationDate: String? = null,
	@Json(name="id")
	val id: String? = null,
	@Json(name="product_id")
	val productId: String? = null,
	@Json(name="_resource_state")
	val resourceState: String? = null,
	@Json(name="event")
	val event: Event2? = null,
	@Json(name="last_modified")
	val lastModified: String? = null
)
