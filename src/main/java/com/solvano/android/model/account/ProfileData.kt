/*
 * Holds an account profile decoded from JSON by Moshi, with each constructor parameter bound to
 * one JSON key. Timestamps and dates stay as raw strings and gender stays a number, so any parsing
 * or formatting happens wherever the profile is read. The last three notification flags carry no
 * @Json name, so they are read and written under their Kotlin property names.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class at compile time. Every parameter is
 * nullable and defaults to null, so a missing key or an explicit JSON null leaves that property
 * null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ProfileData(
    @Json(name = "birthday")
    val birthday: String? = null,
    @Json(name = "auth_type")
    val authType: String? = null,
    @Json(name = "customer_no")
    val customerNo: String? = null,
    @Json(name = "phone_mobile")
    val phoneMobile: String? = null,
    @Json(name = "gender")
    val gender: Int? = null,
    @Json(name = "last_login_time")
    val lastLoginTime: String? = null,
    @Json(name = "previous_login_time")
    val previousLoginTime: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "creation_date")
    val creationDate: String? = null,
    @Json(name = "_resource_state")
    val resourceState: String? = null,
    @Json(name = "login")
    val login: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "previous_visit_time")
    val previousVisitTime: String? = null,
    @Json(name = "_v")
    val V: String? = null,
    @Json(name = "customer_id")
    val customerId: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_modified")
    val lastModified: String? = null,
    @Json(name = "last_visit_time")
    val lastVisitTime: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "c_profileImageLink")
    val c_profileImageLink: String? = null,
    val c_vmmSMSEmailNotification:Boolean?=null,
    val c_vmmSMSNotification:Boolean?=null,
    val c_vmmWhatsappNotification:Boolean?=null,
)
