/*
 * Holds one cart line item as eight optional strings, which CartItemListEntityJsonAdapter reads
 * from and writes to JSON under the same key names.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of keys may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CartItemListEntity(
    @SerializedName("Product_Id") val Product_Id: String? = null,
    @SerializedName("price_After_Order_Discount") val price_After_Order_Discount: String? = null,
    @SerializedName("Quantity") val Quantity: String? = null,
    @SerializedName("Size") val Size: String? = null,
    @SerializedName("Color") val Color: String? = null,
    @SerializedName("Product_Name")val Product_Name: String? = null,
    @SerializedName("Product_Image")val Product_Image: String? = null,
    @SerializedName("Offer")val Offer: String? = null,
)
