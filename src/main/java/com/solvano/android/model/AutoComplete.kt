/*
 * Holds the list of address suggestions under autocomplete_address.
 */
package com.solvano.android.model

data class AutoComplete(
    val autocomplete_address: ArrayList<String>
)
