/*
 * Holds one category record from JSON. Every property is nullable and defaults to null, so any
 * subset of keys parses.
 */
package com.solvano.android.model.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesItem(

    @Json(name = "parent_category_id")
    val parentCategoryId: String? = null,

    @Json(name = "c_showInMenu")
    val cShowInMenu: Boolean? = null,

    @Json(name = "page_title")
    val pageTitle: String? = null,

    @Json(name = "_type")
    val type: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "parent_category_tree")
    val parentCategoryTree: List<ParentCategoryTreeItem?>? = null,

    @Json(name = "page_keywords")
    val pageKeywords: String? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "c_enableCompare")
    val cEnableCompare: Boolean? = null,

    @Json(name = "page_description")
    val pageDescription: String? = null
)
