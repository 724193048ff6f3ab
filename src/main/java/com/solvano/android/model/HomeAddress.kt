/*
 * Holds a single address string as an immutable value with data-class equality.
 */
package com.solvano.android.model

data class HomeAddress(val address : String)
