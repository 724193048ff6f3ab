/*
 * Data holder for four optional strings and one optional Boolean, all defaulting to null, mapped
 * to JSON members of the same names by a generated Moshi adapter.
 */
package com.solvano.android.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUserData(

	@Json(name="customerID")
	val customerID: String? = null,

	@Json(name="action")
	val action: String? = null,

	@Json(name="queryString")
	val queryString: String? = null,

	@Json(name="locale")
	val locale: String? = null,

	@Json(name="isNewUser")
	val isNewUser: Boolean? = null
)
