/*
 * Holds five values, each mapped to a JSON key of the same name; @JsonClass has Moshi generate an
 * adapter for it.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RulesBillBusterData(
        @Json(name = "action")
        val action: String,
        @Json(name = "locale")
        val locale: String,
        @Json(name = "products")
        val products: List<BonusProduct>,
        @Json(name = "queryString")
        val queryString: String,
        @Json(name = "totalNoOfPages")
        val totalNoOfPages: Int
)
