/*
 * Holds one page of product search results parsed from JSON: hits, counts, sorting options,
 * refinements and suggestions. Every property is nullable and defaults to null, so any absent key
 * leaves its property null.
 */
package com.solvano.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductListData(

    @Json(name = "hits")
    val hits: List<HitsItem?>? = null,

    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "_v")
    val V: String? = null,

    @Json(name = "query")
    val query: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "count")
    val count: Int? = null,

    @Json(name = "start")
    val start: Int? = null,

    @Json(name = "search_phrase_suggestions")
    val searchPhraseSuggestions: SearchPhraseSuggestions? = null,

    @Json(name = "sorting_options")
    val sortingOptions: List<SortingOptionsItem?>? = null,

    @Json(name = "refinements")
    val refinements: List<RefinementsItem?>? = null,

    @Json(name = "selected_refinements")
    val selectedRefinements: Map<String, String?>? = null,
)
