/*
 * Groups a return-availability flag, a JSON body string and a CJsonBody.
 */
package com.solvano.android.model.home

data class returnObject(

	val is_return_available: String? = null,

	val jsonBody: String? = null,

	val cJsonBody: CJsonBody? = null
)
