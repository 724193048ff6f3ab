/*
 * Models a JSON payload with three Boolean flags, a Wishlist, the strings action, queryString and
 * locale, a list of possibly null breadcrumb items, a tracking consent value of any JSON shape and
 * an error message; every field is optional and defaults to null.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedItemsData(
    @Json(name = "privateList")
    val privateList: Boolean? = null,
    @Json(name = "socialLinks")
    val socialLinks: Boolean? = null,
    @Json(name = "publicOption")
    val publicOption: Boolean? = null,
    @Json(name = "wishlist")
    val wishlist: Wishlist? = null,
    @Json(name = "action")
    val action: String? = null,
    @Json(name = "queryString")
    val queryString: String? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "breadcrumbs")
    val breadcrumbs: List<BreadcrumbsItem?>? = null,
    @Json(name = "tracking_consent")
    val trackingConsent: Any? = null,
    @Json(name = "errorMsg")
    val errorMsg: String? = null
)
