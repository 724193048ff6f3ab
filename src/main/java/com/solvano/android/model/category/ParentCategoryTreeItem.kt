/*
 * One parent-tree entry of a category: optional type, name and id, each defaulting to null.
 */
package com.solvano.android.model.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentCategoryTreeItem(

    @Json(name = "_type") val type: String? = null,

    @Json(name = "name") val name: String? = null,

    @Json(name = "id") val id: String? = null
){
}
