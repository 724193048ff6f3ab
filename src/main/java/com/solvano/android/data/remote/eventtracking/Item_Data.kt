/*
 * Describes one item's image, brand, price, id and name as nullable strings for event tracking.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Keys are case-sensitive, so "Product_id" here differs from "Product_Id" in ItemSavedEntity.
 */
@JsonClass(generateAdapter = true)
data class Item_Data(
    @SerializedName("Image") val Image: String? = null,
    @SerializedName("Brand") val Brand: String? = null,
    @SerializedName("Price")  val Price: String? = null,
    @SerializedName("Product_id") val Product_id: String? = null,
    @SerializedName("product_name") val product_name: String? = null
)
