/*
 * Holds one suggestions response as Moshi reads it. Each property maps to the JSON key named in
 * its @Json annotation, and every property is nullable with a null default, so a missing key
 * leaves that property null.
 */
package com.solvano.android.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestionsData(
    @Json(name = "content_suggestions")
    val contentSuggestions: ContentSuggestions? = null,
    @Json(name = "custom_suggestions")
    val customSuggestions: CustomSuggestions? = null,
    @Json(name = "category_suggestions")
    val categorySuggestions: CategorySuggestions? = null,
    @Json(name = "_v")
    val V: String? = null,
    @Json(name = "query")
    val query: String? = null,
    @Json(name = "_type")
    val type: String? = null,
    @Json(name = "brand_suggestions")
    val brandSuggestions: BrandSuggestions? = null,
    @Json(name = "product_suggestions")
    val productSuggestions: ProductSuggestions? = null
)
