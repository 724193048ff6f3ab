/*
 * Holds seven profile fields; each Gson name equals its property name, and only email may be null,
 * so the other six must always be supplied.
 */
package com.solvano.android.model.account

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileBodyData(
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("phone_mobile")
    val phone_mobile: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("c_profileImageLink")
    val c_profileImageLink: String
)
