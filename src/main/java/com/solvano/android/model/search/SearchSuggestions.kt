/*
 * A search suggestion that Moshi builds from JSON and that can be passed through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: name,
 * parentName, type, id, then the three remaining strings. The type is stored as a presence flag
 * followed by its enum name.
 */
package com.solvano.android.model.search

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestions(
    var name: String? = null,
    var parentName: String? = null,
    var type: SearchType? = null,
    var id: String? = null,
    var pdpPromID1: String? = null,
    var pdpPromText1: String? = null,
    var cBodyText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(parentName)
        // Check if SearchType is null
        if (type == null) {
            parcel.writeInt(0) // Write 0 to indicate SearchType is null
        } else {
            parcel.writeInt(1) // Write 1 to indicate SearchType is not null
            parcel.writeString(type?.name) // Write the enum name
        }
        parcel.writeString(id)
        parcel.writeString(pdpPromID1)
        parcel.writeString(pdpPromText1)
        parcel.writeString(cBodyText)
    }

    companion object CREATOR : Parcelable.Creator<SearchSuggestions> {
        override fun createFromParcel(parcel: Parcel): SearchSuggestions {
            // Reads in the exact order writeToParcel wrote. The third argument reads the flag and,
            // only when it is 1, reads a name and passes it to SearchType.valueOf, which throws if
            // no constant has that name.
            return SearchSuggestions(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SearchType.valueOf(parcel.readString()!!), // Read integer, deserialize NULL SearchType or its enum name
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchSuggestions?> {
            return arrayOfNulls(size)
        }
    }
}
