/*
 * Holds one customer record decoded from JSON by Moshi. Each property maps a snake_case key
 * through its @Json name, and nested objects such as coupons, transactions and store details are
 * decoded into their own model types. The class declares no methods of its own and simply carries
 * the decoded values.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi's code generator build the adapter at compile time. Every property
 * defaults to null, so an absent key leaves it null instead of failing. Properties typed Any?
 * receive whatever Moshi's untyped reading yields: a Map, List, String, Double or Boolean. A whole
 * number like 3 therefore arrives as 3.0.
 */
@JsonClass(generateAdapter = true)
data class CustomerItem(

    @Json(name = "updated_on")
    val updatedOn: String? = null,

    @Json(name = "registered_by")
    val registeredBy: String? = null,

    @Json(name = "trackers")
    val trackers: String? = null,

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "current_nps_status")
    val currentNpsStatus: Any? = null,

    @Json(name = "notes")
    val notes: List<Any?>? = null,

    @Json(name = "gender")
    val gender: Any? = null,

    @Json(name = "registered_on")
    val registeredOn: String? = null,

    @Json(name = "external_id")
    val externalId: Any? = null,

    @Json(name = "source")
    val source: String? = null,

    @Json(name = "fraud_details")
    val fraudDetails: FraudDetails? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "current_slab")
    val currentSlab: String? = null,

    @Json(name = "coupons")
    val coupons: Coupons? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "extended_fields")
    val extendedFields: ExtendedFields? = null,

    @Json(name = "lifetime_purchases")
    val lifetimePurchases: Int? = null,

    @Json(name = "identifiers")
    val identifiers: List<Any?>? = null,

    @Json(name = "custom_fields")
    val customFields: CustomFields? = null,

    @Json(name = "mobile")
    val mobile: String? = null,

    @Json(name = "registered_store")
    val registeredStore: RegisteredStore? = null,

    @Json(name = "registered_till")
    val registeredTill: RegisteredTill? = null,

    @Json(name = "transactions")
    val transactions: Transactions? = null,

    @Json(name = "item_status")
    val itemStatus: ItemStatus? = null,

    @Json(name = "lastname")
    val lastname: String? = null,

    @Json(name = "lifetime_points")
    val lifetimePoints: Int? = null,

    @Json(name = "loyalty_points")
    val loyaltyPoints: Int? = null
)
