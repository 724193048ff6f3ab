/*
 * Holds pop-up promotion data from JSON as two optional Boolean flags and two optional strings,
 * each null when its key is absent.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionPopUpList(
    @Json(name = "lastQualifiedItem")
    val lastQualifiedItem: Boolean?=null,
    @Json(name = "secondLastQualifiedItem")
    val secondLastQualifiedItem: Boolean?=null,
    @Json(name = "pmid")
    val pmid: String?=null,
    @Json(name = "promotionCallout")
    val promotionCallout: String ?= null
)
