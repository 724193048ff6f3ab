package com.solvano.android.model.pdp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**Class containing important product details*/
@JsonClass(generateAdapter = true)
data class Master(
   @Json(name = "master_id") val masterId: String? = null,
   @Json(name = "orderable") val orderable: Boolean? = null,
   @Json(name = "price") val price: Double? = null,
   @Json(name = "_type") val type: String? = null,
   @Json(name = "link") val link: String? = null
)
