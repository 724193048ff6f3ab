/*
 * Maps one JSON object onto nullable properties, each null when its key is absent. @Json supplies
 * the exact key, such as parent_category_id or c_showInMenu, where it differs from the property
 * name. generateAdapter has Moshi's code generator build the adapter.
 */
package com.solvano.android.model.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataItem(
    @Json(name = "parent_category_id") val parentCategoryId: String? = null,
    @Json(name = "thumbnail") val thumbnail: String? = null,
    @Json(name = "c_showInMenu") val cShowInMenu: Boolean? = null,
    @Json(name = "page_title") val pageTitle: String? = null,
    @Json(name = "_type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "parent_category_tree") val parentCategoryTree: List<ParentCategoryTreeItem>? = null,
    @Json(name = "page_keywords") val pageKeywords: String? = null,
    @Json(name = "categories") val categories: List<CategoriesItem>? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "c_enableCompare") val cEnableCompare: Boolean? = null,
    @Json(name = "page_description") val pageDescription: String? = null,
    @Json(name = "c_vmmMegaMenuImage") val cVmmMegaMenuImage: String? = null,
    @Json(name = "description") val description: String? = null
)
