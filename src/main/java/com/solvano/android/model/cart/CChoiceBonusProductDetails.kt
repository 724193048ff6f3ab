/*
 * Groups promotion ids, a store id, availability and selection flags, a maximum item count and a
 * list of BonusProduct entries, each bound to the JSON key of the same name.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so a JSON object that lacks any of these keys
 * still parses.
 */
@JsonClass(generateAdapter = true)
data class CChoiceBonusProductDetails(
    @Json(name = "available") val available: Boolean? = null,
    @Json(name = "bonusChoiceRuleBased") val bonusChoiceRuleBased: Boolean? = null,
    @Json(name = "bonusProducts") val bonusProducts: List<BonusProduct>? = null,
    @Json(name = "bonusSelected") val bonusSelected: Boolean? = null,
    @Json(name = "currentStoreId") val currentStoreId: String? = null,
    @Json(name = "maxBonusItemsCount") val maxBonusItemsCount: Int? = null,
    @Json(name = "promotionId") val promotionId: String? = null,
    @Json(name = "promotionUUID") val promotionUUID: String? = null
)
