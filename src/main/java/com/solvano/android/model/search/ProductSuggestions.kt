/*
 * Holds one search suggestion response as read from JSON: lists of suggested terms, suggested
 * phrases, products, c_products entries and DoYouMean items, plus a _type string, every field
 * optional and defaulting to null.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSuggestions(

    @Json(name = "suggested_terms")
    val suggestedTerms: List<SuggestedTermsItem?>? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "suggested_phrases")
    val suggestedPhrases: List<SuggestedPhrasesItem?>? = null,

    @Json(name = "products")
    val products: List<ProductsItem?>? = null,

    @Json(name = "c_products")
    val cProducts: List<ProductsItem?>? = null,

    @Json(name = "c_doyoumean")
    val cDoyoumean: List<DoYouMean?>? = null
)
