/*
 * A data holder for a basket id, a customer id, an action string and a list of items; each is
 * nullable, defaults to null, and has a Gson name equal to its property name.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartIncrementDecrementRemove(

	@SerializedName("User_Basket_Id")
	val User_Basket_Id: String? = null,

	@field:SerializedName("CustomerId")
	val CustomerId: String? = null,

	@SerializedName("Action_Performed")
	val Action_Performed: String? = null,

	@field:SerializedName("Cart_Item_List")
	val Cart_Item_List: List<CartItemListEntity?>? = null
)
