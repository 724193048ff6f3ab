/*
 * Holds one session token string as an immutable value with data-class equality.
 */
package com.solvano.android.model

data class Gapisessiontoken(val sessiontoken:String)
