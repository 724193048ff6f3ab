/*
 * A plain data holder for a cart's total amount, basket id, customer id and item list; every field
 * is nullable, defaults to null, and has a Gson name equal to its property name.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEntity(

	@SerializedName("Cart_Total_Amount")
	val Cart_Total_Amount: String? = null,

	@field:SerializedName("User_Basket_Id")
	val User_Basket_Id: String? = null,

	@SerializedName("CustomerId")
	val CustomerId: String? = null,

	@field:SerializedName("Cart_Item_List")
	val Cart_Item_List: List<CartItemListEntity?>? = null
)
