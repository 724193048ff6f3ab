/*
 * Holds one JSON response record of login, visit and customer fields, each optional and null when
 * absent; Moshi reads and writes it through ResponseDeliveryDataJsonAdapter using the snake_case
 * names given in the @Json annotations.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so the adapter can build an instance from any subset of keys;
 * the "_v" key maps to the property V.
 */
@JsonClass(generateAdapter = true)
data class ResponseDeliveryData(

    @Json(name = "auth_type")
    val authType: String? = null,

    @Json(name = "customer_no")
    val customerNo: String? = null,

    @Json(name = "last_login_time")
    val lastLoginTime: String? = null,

    @Json(name = "previous_login_time")
    val previousLoginTime: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "creation_date")
    val creationDate: String? = null,

    @Json(name = "login")
    val login: String? = null,

    @Json(name = "enabled")
    val enabled: Boolean? = null,

    @Json(name = "hashed_login")
    val hashedLogin: String? = null,

    @Json(name = "previous_visit_time")
    val previousVisitTime: String? = null,

    @Json(name = "_v")
    val V: String? = null,

    @Json(name = "visit_id")
    val visitId: String? = null,

    @Json(name = "customer_id")
    val customerId: String? = null,

    @Json(name = "last_modified")
    val lastModified: String? = null,

    @Json(name = "last_visit_time")
    val lastVisitTime: String? = null

)
