package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Store locator data containing list of a data store
 */
@JsonClass(generateAdapter = true)
data class StoreLocatorData(
    @Json(name = "stores")
    val data: List<DataStoreItem>? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "isDummyStore")
    val isDummyStore: Boolean? = null,
    @Json(name = "dummyStore")
    val dummyStore: DummyStore? = null,
)
