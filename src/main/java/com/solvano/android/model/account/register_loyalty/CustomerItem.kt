/*
 * Holds one customer record decoded from JSON, with Moshi's generated adapter mapping each
 * snake_case key to its property. Every property is nullable and defaults to null, so a key
 * missing from the payload decodes to null instead of failing. Nested objects such as
 * subscriptions, points summaries, item status and side effects decode through their own model
 * types.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solvano.android.model.account.CustomFields

/**
 * externalId and email are typed Any?, so Moshi yields whatever JSON type arrives (String, Double,
 * Map, List or Boolean), and callers must check the type before use.
 */
@JsonClass(generateAdapter = true)
data class CustomerItem(

    @Json(name = "updated_on")
    val updatedOn: String? = null,

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "subscriptions")
    val subscriptions: Subscriptions? = null,

    @Json(name = "extended_fields")
    val extendedFields: ExtendedFields? = null,

    @Json(name = "lifetime_purchases")
    val lifetimePurchases: Int? = null,

    @Json(name = "custom_fields")
    val customFields: CustomFields? = null,

    @Json(name = "tier_expiry_date")
    val tierExpiryDate: String? = null,

    @Json(name = "points_summaries")
    val pointsSummaries: PointsSummaries? = null,

    @Json(name = "mobile")
    val mobile: String? = null,

    @Json(name = "registered_on")
    val registeredOn: String? = null,

    @Json(name = "external_id")
    val externalId: Any? = null,

    @Json(name = "source")
    val source: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "item_status")
    val itemStatus: ItemStatus? = null,

    @Json(name = "current_slab")
    val currentSlab: String? = null,

    @Json(name = "lastname")
    val lastname: String? = null,

    @Json(name = "side_effects")
    val sideEffects: SideEffects? = null,

    @Json(name = "lifetime_points")
    val lifetimePoints: Int? = null,

    @Json(name = "loyalty_points")
    val loyaltyPoints: Int? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "email")
    val email: Any? = null
)
