/*
 * Wraps a single non-null session token string.
 */
package com.solvano.android.data.remote.eventtracking

data class Gapisessiontoken(
        val sessiontoken: String
)
