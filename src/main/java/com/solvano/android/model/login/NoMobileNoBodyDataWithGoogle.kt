/*
 * Holds the three Google sign-in strings that Moshi reads and writes as one JSON object.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoMobileNoBodyDataWithGoogle(
    val c_googleEmail: String,
    val c_googleAuthproviderID: String,
    val c_googleExternalID: String,

    )
