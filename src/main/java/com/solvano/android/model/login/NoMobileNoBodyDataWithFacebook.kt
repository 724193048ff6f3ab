/*
 * A login body holding two non-null Facebook strings, serialized by
 * NoMobileNoBodyDataWithFacebookJsonAdapter.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoMobileNoBodyDataWithFacebook(
    val c_facebookAuthproviderID: String,
    val c_facebookExternalID: String
)
