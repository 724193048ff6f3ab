/*
 * Holds one category record that is read from JSON through Moshi and passed between Android
 * components as a Parcelable. The Parcel constructor must read values in exactly the order that
 * writeToParcel writes them, so adding or moving a property means changing both in step. CREATOR
 * rebuilds instances through that constructor.
 */
package com.solvano.android.model.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesItem(
    var isSelected: Boolean = false,
    @Json(name = "parent_category_id")
    val parentCategoryId: String? = null,
    @Json(name = "_type")
    var type: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "thumbnail")
    val thumbnail: String? = null,
    @Json(name = "c_showInMenu")
    val cShowInMenu: Boolean? = null,
        @Json(name = "page_title")
        val pageTitle: String? = null,
        @Json(name = "page_keywords")
        val pageKeywords: String? = null, 
        
    @Json(name = "c_enableCompare")
    val cEnableCompare: Boolean? = null,
  
    @Json(name = "page_description")
    val pageDescription: String? = null,

    @Json(name = "description")
    val description: String? = null,
    @Json(name = "c_defaultSortingRule")
    val cDefaultSortingRule: String? = null
) : Parcelable {

    /**
     * Each nullable Boolean is read as a presence flag, followed by its value only when the flag
     * is nonzero. For example, flags 1 then 0 yield false, while a single 0 yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(parentCategoryId)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(thumbnail)
        // Null writes only 0, true writes 1 then 1, and false writes 1 then 0, matching the two
        // reads in the Parcel constructor.
        if (cShowInMenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cShowInMenu) 1 else 0)
        }
        parcel.writeString(pageTitle)
        parcel.writeString(pageKeywords)
        if (cEnableCompare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cEnableCompare) 1 else 0)
        }
        parcel.writeString(pageDescription)
        parcel.writeString(description)
        parcel.writeString(cDefaultSortingRule)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion lands in the static CREATOR field the Android framework
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CategoriesItem> {
        override fun createFromParcel(parcel: Parcel): CategoriesItem {
            return CategoriesItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesItem?> {
            return arrayOfNulls(size)
        }
    }
}
