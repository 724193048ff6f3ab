package com.solvano.android.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// region Attributes
@JsonClass(generateAdapter = true)
data class ValidateOrdersData(
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "queryString")
    val queryString: String? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "error")
    val error: Boolean? = null,
    @Json(name = "errorMsg")
    val errorMsg: String? = null
)
// endregion
