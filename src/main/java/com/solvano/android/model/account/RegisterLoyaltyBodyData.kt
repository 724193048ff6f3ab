/*
 * Request body with one optional root value, mapped by Moshi.
 */
package com.solvano.android.model.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterLoyaltyBodyData(
    @Json(name = "root") var root: Root? = null
)
