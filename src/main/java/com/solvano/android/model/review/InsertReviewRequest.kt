/*
 * Holds the body of a review submission, which Moshi turns to and from JSON through an adapter it
 * generates at build time. Each property travels under the key given in its Json annotation, so
 * renaming a property in Kotlin leaves the wire key unchanged.
 */
package com.solvano.android.model.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only productCode, VariantCode and customerNo have no default, so every caller must supply them.
 * When decoding, the generated adapter fails if any of those three is absent. customerName starts
 * as an empty string, not null.
 */
@JsonClass(generateAdapter = true)
data class InsertReviewRequest(
  @Json(name = "AppVersion") var appVersion: String? = null,
  @Json(name = "BrandName") var brandName: String? = null,
  @Json(name = "Buildtype") var buildtype: String? = null,
  @Json(name = "Createby") var createby: String? = null,
  @Json(name = "CreatetionDate") var createtionDate: String? = null,
  @Json(name = "CustomerName") var customerName: String? = "",
  @Json(name = "Lattitude") var lattitude: String? = null,
  @Json(name = "Longtitude") var longtitude: String? = null,
  @Json(name = "Phone") var phone: String? = null,
  @Json(name = "Platfrom") var platfrom: String? = null,
  @Json(name = "ProductCode") var productCode: String,
  @Json(name = "ProductImage") var productImage: String? = null,
  @Json(name = "ProductName") var productName: String? = null,
  @Json(name = "Review") var review: String? = null,
  @Json(name = "StoreCode") var storeCode: String? = null,
  @Json(name = "Title") var title: String? = null,
  @Json(name = "ValuesRating") var ValuesRating: Int? = null,
  @Json(name = "VariantCode") var VariantCode: String,
  @Json(name = "customerNo") var customerNo: String
)
