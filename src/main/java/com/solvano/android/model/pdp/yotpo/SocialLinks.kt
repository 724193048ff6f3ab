/*
 * Holds a reviewer's optional social profile strings under their JSON key names, each defaulting
 * to null when its key is absent.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLinks(

    @Json(name = "google_oauth2")
    val googleOauth2: String? = null,

    @Json(name = "twitter")
    val twitter: String? = null,

    @Json(name = "facebook")
    val facebook: String? = null,

    @Json(name = "linkedin")
    val linkedin: String? = null) {


}
