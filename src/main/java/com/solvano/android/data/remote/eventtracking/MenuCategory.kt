/*
 * Carries category strings, Short_By, ProductDetail and Filters under keys that match the property
 * names.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuCategory(
  @SerializedName("Category") val Category: String? = null,
  @SerializedName("Sub_Category") val Sub_Category: String? = null,
  @SerializedName("Sub_Category_2") val Sub_Category_2: String? = null,
  @SerializedName("Short_By") val Short_By: String? = null,
  @SerializedName("ProductDetail") val ProductDetail: ProductDetails? = ProductDetails(),
  @SerializedName("Filters") val Filters: List<ProductFilter>? = null
)
